package com.cynoro.gp.concierge.capital_activity.ui.details;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key; the private constructor prevents instances.
 */
public final class CapitalCallDetailsViewModel_HiltModules {
  private CapitalCallDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallDetailsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This matches the view model's fully qualified class name.
      return "com.cynoro.gp.concierge.capital_activity.ui.details.CapitalCallDetailsViewModel";
    }
  }
}
