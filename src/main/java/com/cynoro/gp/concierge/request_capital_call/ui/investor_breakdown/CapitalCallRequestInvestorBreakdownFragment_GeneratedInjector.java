/*
 * Declares the one method through which the fragment component fills
 * CapitalCallRequestInvestorBreakdownFragment's injected members.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;

public interface CapitalCallRequestInvestorBreakdownFragment_GeneratedInjector {
  void injectCapitalCallRequestInvestorBreakdownFragment(
      CapitalCallRequestInvestorBreakdownFragment capitalCallRequestInvestorBreakdownFragment);
}
