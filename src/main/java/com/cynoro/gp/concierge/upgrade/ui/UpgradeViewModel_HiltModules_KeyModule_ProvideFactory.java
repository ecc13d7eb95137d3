/*
 * Hands out KeyModule's constant true as a Provider. It uses one shared instance held in
 * InstanceHolder, which the JVM creates lazily and thread-safely on first use of create().
 */
package com.cynoro.gp.concierge.upgrade.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = UpgradeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
