package com.cynoro.gp.concierge.login.ui;

import androidx.lifecycle.ViewModel;

public final class DeveloperMenuViewModel_HiltModules {
  private DeveloperMenuViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DeveloperMenuViewModel as a ViewModel so it can be looked up under the key below.
     */
    public abstract ViewModel binds(DeveloperMenuViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name. It must change if DeveloperMenuViewModel is
     * renamed or moved.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.login.ui.DeveloperMenuViewModel";
    }
  }
}
