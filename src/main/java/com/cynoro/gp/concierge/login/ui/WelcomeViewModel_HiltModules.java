package com.cynoro.gp.concierge.login.ui;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {
  private WelcomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key equals WelcomeViewModel's fully qualified class name.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.login.ui.WelcomeViewModel";
    }
  }
}
