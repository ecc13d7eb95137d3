package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;

import androidx.lifecycle.ViewModel;

public final class ReviewCapitalCallInvestorBreakdownViewModel_HiltModules {
  private ReviewCapitalCallInvestorBreakdownViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model to ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewCapitalCallInvestorBreakdownViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name. It must be kept in step if the class
     * is renamed or moved.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown.ReviewCapitalCallInvestorBreakdownViewModel";
    }
  }
}
