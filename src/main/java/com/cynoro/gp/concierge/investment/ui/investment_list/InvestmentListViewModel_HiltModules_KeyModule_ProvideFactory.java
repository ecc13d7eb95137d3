package com.cynoro.gp.concierge.investment.ui.investment_list;
import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * Serves the key-set entry as a factory: get and the static provide both return KeyModule's
 * constant true, and create returns one shared instance.
 */
public final class InvestmentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestmentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = InvestmentListViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final InvestmentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
