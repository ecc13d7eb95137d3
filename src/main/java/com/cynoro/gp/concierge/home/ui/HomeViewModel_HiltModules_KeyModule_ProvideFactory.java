package com.cynoro.gp.concierge.home.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created by the holder class on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // get() and provide() both return the same key every time.
    boolean key = HomeViewModel_HiltModules.KeyModule.provide();
    // Checks the provided key before handing it out
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
