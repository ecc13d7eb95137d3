/*
 * Adapts KeyModule.provide() to Factory<Boolean>. get() returns the boxed true value, and create()
 * returns the single instance kept in InstanceHolder, because the factory holds no state.
 */
package com.cynoro.gp.concierge.notification.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this instance the first time InstanceHolder is touched, which is on the first
     * create() call.
     */
    private static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
