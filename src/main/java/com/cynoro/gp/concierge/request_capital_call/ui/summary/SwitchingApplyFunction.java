/*
 * Lets one function class serve four view-model mappings. The kind chosen at construction decides
 * which static helper apply() forwards to, passing source and the argument along.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary;

import df.k_2;

public final class SwitchingApplyFunction implements k_2 {
  public final int kind;

  public final lg.k_2 source;

  public SwitchingApplyFunction(lg.k_2 source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object apply(Object p0) {
    // kind 0, 1 and 2 each pick a helper. Every other value, including negatives, falls to the
    // default branch: kind 3 and kind 99 both map through mapSubmitSingle.
    switch (kind) {
      case 0: return CapitalCallSummaryViewModel$onSubmitButtonClicked$2.mapInvokeSingle(source, p0);
      case 1: return CapitalCallSummaryViewModel.mapBreakdownVisible(source, p0);
      case 2: return CapitalCallSummaryViewModel.mapDetailsSummaryKeyValues(source, p0);
      default: return CapitalCallSummaryViewModel.mapSubmitSingle(source, p0);
    }
  }
}
