/*
 * Serves the KeyModule's constant key value for Dagger. get() returns provide(), which reads
 * DeveloperMenuViewModel_HiltModules.KeyModule.provide() on each call.
 */
package com.cynoro.gp.concierge.login.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeveloperMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance held by InstanceHolder, since the factory keeps
    // no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static boolean provide() {
    boolean key = DeveloperMenuViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Java initializes this holder class, and with it INSTANCE, on its first use in create().
   */
  public static final class InstanceHolder {
    private static final DeveloperMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
