package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;

import j8.c_2;

import zf.a_2;

public final class ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one shared instance serves every caller. The holder class
    // delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ReviewCapitalCallInvestorBreakdownViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
