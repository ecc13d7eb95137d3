/*
 * Exposes the key module's constant true as a factory. create always returns one shared instance,
 * held by the nested holder class, which the JVM initializes on first access.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class CapitalCallChooseTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapitalCallChooseTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = CapitalCallChooseTypeViewModel_HiltModules.KeyModule.provide();
    // The primitive is boxed for this check and can never be null, so the check always passes.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CapitalCallChooseTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallChooseTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
