package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules. The private constructor stops this class from being
 * instantiated.
 */
public final class CapitalCallEnterAmountViewModel_HiltModules {
  private CapitalCallEnterAmountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallEnterAmountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, so it must change if the class is
      // renamed or moved.
      return "com.cynoro.gp.concierge.request_capital_call.ui.enter_amount.CapitalCallEnterAmountViewModel";
    }
  }
}
