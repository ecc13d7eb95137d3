package com.cynoro.gp.concierge.investment.ui.investment_details;

import j8.c_2;

import zf.a_2;

public final class InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance; the factory holds no state.
   */
  public static InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = InvestmentDetailsViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which the JVM runs once even under concurrent
     * calls to create().
     */
    private static final InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
