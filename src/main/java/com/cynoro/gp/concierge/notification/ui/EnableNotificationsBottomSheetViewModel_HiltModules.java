package com.cynoro.gp.concierge.notification.ui;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for EnableNotificationsBottomSheetViewModel. The private
 * constructor blocks instances.
 */
public final class EnableNotificationsBottomSheetViewModel_HiltModules {
  private EnableNotificationsBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnableNotificationsBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the fully qualified name of EnableNotificationsBottomSheetViewModel, so a rename
      // or package move needs the same edit here.
      return "com.cynoro.gp.concierge.notification.ui.EnableNotificationsBottomSheetViewModel";
    }
  }
}
