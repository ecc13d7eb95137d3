package com.cynoro.gp.concierge.notification.ui;

import j8.c_2;

import zf.a_2;

public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single shared instance, since the factory holds no state.
   */
  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Initialised on first access to InstanceHolder, so construction is lazy and happens once
     * without locking.
     */
    private static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
