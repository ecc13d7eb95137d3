package com.cynoro.gp.concierge.management_fees.ui.breakdown;

import androidx.lifecycle.ViewModel;

public final class ManagementFeesBreakdownViewModel_HiltModules {
  private ManagementFeesBreakdownViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the view model's fully qualified class name; moving or renaming the class must
      // change this string too.
      return "com.cynoro.gp.concierge.management_fees.ui.breakdown.ManagementFeesBreakdownViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManagementFeesBreakdownViewModel vm);
  }
}
