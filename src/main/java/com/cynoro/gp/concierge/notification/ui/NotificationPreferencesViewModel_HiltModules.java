package com.cynoro.gp.concierge.notification.ui;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for NotificationPreferencesViewModel. It is never
 * instantiated.
 */
public final class NotificationPreferencesViewModel_HiltModules {
  private NotificationPreferencesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationPreferencesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the fully qualified name of NotificationPreferencesViewModel. A rename or move
      // needs the same edit.
      return "com.cynoro.gp.concierge.notification.ui.NotificationPreferencesViewModel";
    }
  }
}
