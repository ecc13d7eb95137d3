/*
 * Supplies the true key-set entry for LicensesViewModel through a stateless factory that is shared
 * via a holder class.
 */
package com.cynoro.gp.concierge.account.ui.licenses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LicensesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LicensesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the key module, so both paths yield the same value.
    boolean key = LicensesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder class defers creating the single instance until create first touches it.
   */
  public static final class InstanceHolder {
    private static final LicensesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicensesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
