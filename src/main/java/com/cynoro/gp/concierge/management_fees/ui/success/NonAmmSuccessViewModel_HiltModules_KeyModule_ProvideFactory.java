package com.cynoro.gp.concierge.management_fees.ui.success;

import j8.c_2;

/**
 * Stateless provider of the view model's map key. Every request is served by one shared instance.
 */
public final class NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements zf.a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance on every call, so create() never allocates.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NonAmmSuccessViewModel_HiltModules.KeyModule.provide();
    c_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
