/*
 * Exposes KeyModule.provide() as a factory. get() and the static provide() both return its value
 * after a null check, and create() returns one shared instance held in InstanceHolder.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = CapitalCallRequestInvestorBreakdownViewModel_HiltModules.KeyModule.provide();
    // Autoboxing the primitive true always gives a non-null Boolean, so this check passes for this
    // method.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it. It relies on JVM
   * class initialization running only once.
   */
  public static final class InstanceHolder {
    private static final CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
