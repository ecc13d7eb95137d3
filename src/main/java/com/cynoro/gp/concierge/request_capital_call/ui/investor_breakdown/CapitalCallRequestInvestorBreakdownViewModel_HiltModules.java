package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;

import androidx.lifecycle.ViewModel;

/**
 * Binds the view model under a string key so it can be found by that key at runtime.
 */
public final class CapitalCallRequestInvestorBreakdownViewModel_HiltModules {
  private CapitalCallRequestInvestorBreakdownViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallRequestInvestorBreakdownViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key must stay equal to the view model's fully qualified class name. Moving or
      // renaming the class leaves this string stale.
      return "com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown.CapitalCallRequestInvestorBreakdownViewModel";
    }
  }
}
