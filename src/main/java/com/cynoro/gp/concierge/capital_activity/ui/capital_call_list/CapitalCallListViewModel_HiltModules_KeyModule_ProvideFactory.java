package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;

import j8.c_2;

import zf.a_2;

/**
 * Holds no state, so create() hands out one shared instance. InstanceHolder builds it on first
 * use.
 */
public final class CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the key from KeyModule.provide() after passing it to c_2.l.
   */
  public static String provide() {
    String key = CapitalCallListViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
