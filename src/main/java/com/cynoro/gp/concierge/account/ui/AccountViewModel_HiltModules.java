package com.cynoro.gp.concierge.account.ui;

import androidx.lifecycle.ViewModel;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This must equal AccountViewModel's fully qualified class name. Update it if the class is
      // renamed or moved.
      return "com.cynoro.gp.concierge.account.ui.AccountViewModel";
    }
  }
}
