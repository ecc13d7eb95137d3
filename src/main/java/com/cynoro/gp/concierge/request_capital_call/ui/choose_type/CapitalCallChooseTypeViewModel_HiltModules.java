package com.cynoro.gp.concierge.request_capital_call.ui.choose_type;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of the view model as a ViewModel, together with its string key.
 */
public final class CapitalCallChooseTypeViewModel_HiltModules {
  private CapitalCallChooseTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallChooseTypeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This is the view model's fully qualified class name. Keep it matching if the class is
      // moved or renamed.
      return "com.cynoro.gp.concierge.request_capital_call.ui.choose_type.CapitalCallChooseTypeViewModel";
    }
  }
}
