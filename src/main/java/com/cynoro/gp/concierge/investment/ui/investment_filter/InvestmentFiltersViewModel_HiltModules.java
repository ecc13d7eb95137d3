package com.cynoro.gp.concierge.investment.ui.investment_filter;

import androidx.lifecycle.ViewModel;

public final class InvestmentFiltersViewModel_HiltModules {
  private InvestmentFiltersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(InvestmentFiltersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matches the view model's fully qualified class name, so this must be updated if the class is
     * moved or renamed.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.investment.ui.investment_filter.InvestmentFiltersViewModel";
    }
  }
}
