package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;

import j8.c_2;

import zf.a_2;

public final class CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which is created lazily when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CapitalCallSelectFundViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallSelectFundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
