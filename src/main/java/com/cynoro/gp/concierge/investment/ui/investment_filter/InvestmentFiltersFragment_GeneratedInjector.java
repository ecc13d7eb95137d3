/*
 * Component-side contract that Hilt_InvestmentFiltersFragment.inject casts to and calls to inject
 * the fragment.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter;

public interface InvestmentFiltersFragment_GeneratedInjector {
    void injectInvestmentFiltersFragment(InvestmentFiltersFragment investmentFiltersFragment);
}
