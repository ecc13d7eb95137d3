package com.cynoro.gp.concierge.app.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created by the holder class on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // get() and provide() both return the same key every time.
    boolean key = MainActivityViewModel_HiltModules.KeyModule.provide();
    // Checks the provided key before handing it out
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
