/*
 * Wraps KeyModule.provide as a Factory and hands out one shared instance, since the factory holds
 * no state.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = InvestmentDetailsViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on first access, so this instance is created only when create is
     * first called.
     */
    private static final InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
