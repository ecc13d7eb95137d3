/*
 * Exposes KeyModule.provide() as a Dagger factory. create() returns one shared instance held in
 * InstanceHolder, whose class is loaded only on first use.
 */
package com.cynoro.gp.concierge.non_fa.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonFaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NonFaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = NonFaViewModel_HiltModules.KeyModule.provide();
    // The boolean is boxed to a Boolean for this check, so the check never fails.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NonFaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonFaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
