/*
 * Exposes KeyModule.provide() as a factory. get() and the static provide() both return its value
 * after a null check, and create() returns a single shared instance kept in InstanceHolder.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = CapitalCallSelectFundViewModel_HiltModules.KeyModule.provide();
    // The primitive true autoboxes to a non-null Boolean, so this check always passes here.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is built only when create() first loads this holder. It relies on JVM class
   * initialization happening once.
   */
  public static final class InstanceHolder {
    private static final CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
