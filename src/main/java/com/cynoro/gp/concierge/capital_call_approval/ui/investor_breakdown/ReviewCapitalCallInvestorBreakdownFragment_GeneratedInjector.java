/*
 * Declares the single call the fragment component exposes to inject a
 * ReviewCapitalCallInvestorBreakdownFragment's members.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;

public interface ReviewCapitalCallInvestorBreakdownFragment_GeneratedInjector {
  void injectReviewCapitalCallInvestorBreakdownFragment(ReviewCapitalCallInvestorBreakdownFragment reviewCapitalCallInvestorBreakdownFragment);
}
