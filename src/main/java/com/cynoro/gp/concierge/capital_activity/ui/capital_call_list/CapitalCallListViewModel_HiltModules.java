package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;

import androidx.lifecycle.ViewModel;

public final class CapitalCallListViewModel_HiltModules {
  private CapitalCallListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This equals the fully qualified name of CapitalCallListViewModel. Keep the two in step when
     * moving or renaming the class.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.capital_activity.ui.capital_call_list.CapitalCallListViewModel";
    }
  }
}
