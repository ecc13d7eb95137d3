/*
 * Component-side contract that Hilt_InvestmentListFragment.inject casts to and calls.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list;

public interface InvestmentListFragment_GeneratedInjector {
    void injectInvestmentListFragment(InvestmentListFragment investmentListFragment);
}
