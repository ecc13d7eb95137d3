/*
 * Hook that the Hilt component implements to inject InvestmentDetailsFragment fields.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details;

public interface InvestmentDetailsFragment_GeneratedInjector {
  void injectInvestmentDetailsFragment(InvestmentDetailsFragment investmentDetailsFragment);
}
