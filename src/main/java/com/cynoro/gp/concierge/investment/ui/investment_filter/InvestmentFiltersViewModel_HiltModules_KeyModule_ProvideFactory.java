/*
 * Exposes the key-set entry as a factory: get and the static provide both return KeyModule's
 * constant true, and create hands out one shared instance.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class InvestmentFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestmentFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = InvestmentFiltersViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built when create first loads this class, and JVM class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final InvestmentFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentFiltersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
