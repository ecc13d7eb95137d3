package com.cynoro.gp.concierge.account.ui.licenses;

import androidx.lifecycle.ViewModel;

public final class LicensesViewModel_HiltModules {
  private LicensesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LicensesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This must equal LicensesViewModel's fully qualified class name; keep it in step on rename.
      return "com.cynoro.gp.concierge.account.ui.licenses.LicensesViewModel";
    }
  }
}
