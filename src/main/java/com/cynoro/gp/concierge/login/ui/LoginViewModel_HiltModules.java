package com.cynoro.gp.concierge.login.ui;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key equals LoginViewModel's fully qualified class name.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.login.ui.LoginViewModel";
    }
  }
}
