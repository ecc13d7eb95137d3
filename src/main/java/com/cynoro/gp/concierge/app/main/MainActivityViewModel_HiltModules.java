package com.cynoro.gp.concierge.app.main;

import androidx.lifecycle.ViewModel;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals MainActivityViewModel's fully qualified name; moving or renaming the class leaves
      // this string stale.
      return "com.cynoro.gp.concierge.app.main.MainActivityViewModel";
    }
  }
}
