package com.cynoro.gp.concierge.login.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created by the holder class on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // get() and provide() both return the same key every time.
    boolean key = LoginViewModel_HiltModules.KeyModule.provide();
    // Checks the provided key before handing it out
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
