package com.cynoro.gp.concierge.upgrade.ui;

import androidx.lifecycle.ViewModel;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    public abstract ViewModel binds(UpgradeViewModel vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    public static String provide() {
      // Equals UpgradeViewModel's fully qualified class name. Keep it in step if the class is
      // renamed or moved.
      return "com.cynoro.gp.concierge.upgrade.ui.UpgradeViewModel";
    }
  }
}
