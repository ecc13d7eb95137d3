/*
 * Exposes KeyModule.provide as a factory of Boolean, so the key set entry can be resolved through
 * the same factory interface as other bindings. The factory has no state, so create always returns
 * one shared instance.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, which builds the single instance lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key from KeyModule.provide() after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static boolean provide() {
    boolean key = CapitalCallListViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
