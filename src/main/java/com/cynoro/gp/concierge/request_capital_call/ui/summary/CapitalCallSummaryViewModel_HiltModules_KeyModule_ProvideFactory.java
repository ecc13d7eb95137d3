/*
 * Supplies KeyModule's marker boolean as a Factory. One shared instance is handed out through a
 * holder class, and get() boxes the value that KeyModule.provide() returns.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class CapitalCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapitalCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom creates INSTANCE when InstanceHolder is first loaded, and JVM class
    // initialisation makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // KeyModule.provide() always returns true, so the key is always true.
    boolean key = CapitalCallSummaryViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CapitalCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
