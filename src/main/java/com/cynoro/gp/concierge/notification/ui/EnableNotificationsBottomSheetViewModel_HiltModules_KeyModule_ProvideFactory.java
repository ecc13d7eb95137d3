/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the true value returned by
 * the static provide(). create() returns one shared, stateless instance held in InstanceHolder.
 */
package com.cynoro.gp.concierge.notification.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnableNotificationsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnableNotificationsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The key is passed through Preconditions.checkNotNullFromProvides and then returned as is.
    boolean key = EnableNotificationsBottomSheetViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates the instance on the first create() call, and that
     * initialization needs no explicit locking.
     */
    private static final EnableNotificationsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableNotificationsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
