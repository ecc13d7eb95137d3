/*
 * Supplies the key-set marker from KeyModule as a Boolean through one shared factory instance.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class ReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the single instance is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = ReviewTransactionViewModel_HiltModules.KeyModule.provide();
    // The primitive is boxed before the check, so the check never fails.
    dagger.internal.Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewTransactionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
