package com.cynoro.gp.concierge.request_capital_call.ui.enter_details;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules. The private constructor stops this class from being
 * instantiated.
 */
public final class CapitalCallEnterDetailsViewModel_HiltModules {
  private CapitalCallEnterDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallEnterDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the view model's fully qualified class name, so it must change if the class is
      // renamed or moved.
      return "com.cynoro.gp.concierge.request_capital_call.ui.enter_details.CapitalCallEnterDetailsViewModel";
    }
  }
}
