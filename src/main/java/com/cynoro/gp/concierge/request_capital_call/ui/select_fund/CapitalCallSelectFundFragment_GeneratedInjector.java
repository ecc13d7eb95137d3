/*
 * Declares the one method the fragment component uses to inject CapitalCallSelectFundFragment.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;

public interface CapitalCallSelectFundFragment_GeneratedInjector {
  void injectCapitalCallSelectFundFragment(
      CapitalCallSelectFundFragment capitalCallSelectFundFragment);
}
