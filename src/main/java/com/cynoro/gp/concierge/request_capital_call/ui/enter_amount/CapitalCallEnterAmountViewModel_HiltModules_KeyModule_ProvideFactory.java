/*
 * Exposes KeyModule.provide() through Dagger's Factory interface, so the component can read the
 * key-set entry for CapitalCallEnterAmountViewModel like any other binding. get() delegates to the
 * static provide(), which calls the module method, checks the result and returns it.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;
import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * Supplies the key for CapitalCallEnterAmountViewModel. create() always returns the same
 * shared instance.
 */
public final class CapitalCallEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapitalCallEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = CapitalCallEnterAmountViewModel_HiltModules.KeyModule.provide();
    // The primitive boolean is boxed for this null check, so the check always passes.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created the first time create() touches this holder class, and the JVM's class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    private static final CapitalCallEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
