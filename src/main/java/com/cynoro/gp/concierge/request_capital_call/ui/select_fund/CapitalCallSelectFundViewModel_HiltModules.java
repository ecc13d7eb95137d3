package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;

import androidx.lifecycle.ViewModel;

public final class CapitalCallSelectFundViewModel_HiltModules {
  private CapitalCallSelectFundViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallSelectFundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This key has to match the view model's fully qualified class name. A rename or package
      // move makes this string stale.
      return "com.cynoro.gp.concierge.request_capital_call.ui.select_fund.CapitalCallSelectFundViewModel";
    }
  }
}
