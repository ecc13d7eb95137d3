package com.cynoro.gp.concierge.investment.ui.investment_details;

import androidx.lifecycle.ViewModel;

public final class InvestmentDetailsViewModel_HiltModules {
  private InvestmentDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The fully qualified class name, written as a literal, so renaming or moving the view model
      // does not change it.
      return "com.cynoro.gp.concierge.investment.ui.investment_details.InvestmentDetailsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with a private constructor, so it is never instantiated.
     */
    public abstract ViewModel binds(InvestmentDetailsViewModel vm);
  }
}
