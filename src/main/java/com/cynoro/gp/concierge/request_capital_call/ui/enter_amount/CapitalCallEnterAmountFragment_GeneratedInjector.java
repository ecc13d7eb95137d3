/*
 * Declares the single method through which the component injects dependencies into a
 * CapitalCallEnterAmountFragment.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;

public interface CapitalCallEnterAmountFragment_GeneratedInjector {
  void injectCapitalCallEnterAmountFragment(
      CapitalCallEnterAmountFragment capitalCallEnterAmountFragment);
}
