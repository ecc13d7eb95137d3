package com.cynoro.gp.concierge.non_fa.ui;

import androidx.lifecycle.ViewModel;

public final class NonFaViewModel_HiltModules {
  private NonFaViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches NonFaViewModel's fully qualified class name, so moving or renaming the class
      // leaves this string stale.
      return "com.cynoro.gp.concierge.non_fa.ui.NonFaViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NonFaViewModel vm);
  }
}
