package com.cynoro.gp.concierge.investment.ui.investment_list;

import androidx.lifecycle.ViewModel;

public final class InvestmentListViewModel_HiltModules {
  private InvestmentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(InvestmentListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matches the view model's fully qualified class name, so this must be updated if the class is
     * moved or renamed.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.investment.ui.investment_list.InvestmentListViewModel";
    }
  }
}
