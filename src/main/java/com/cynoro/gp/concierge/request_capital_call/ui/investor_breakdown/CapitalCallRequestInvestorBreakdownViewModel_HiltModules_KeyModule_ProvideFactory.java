package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;

import j8.c_2;

import zf.a_2;

public final class CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the one shared instance. The holder class is loaded only when create() first
    // needs it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CapitalCallRequestInvestorBreakdownViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallRequestInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
