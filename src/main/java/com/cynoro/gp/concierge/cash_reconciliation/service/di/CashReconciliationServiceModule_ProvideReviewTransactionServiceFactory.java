/*
 * Supplies the cash reconciliation service by handing the network proxy from its provider to the
 * service module. The same module instance is used for every get call. The static helper performs
 * the call and checks the result is not null, which lets callers bypass the factory object.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory implements Factory<CashReconciliationService> {
  private final CashReconciliationServiceModule module;

  private final Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory(
      CashReconciliationServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public CashReconciliationService get() {
    // A new proxy lookup happens on each get, so any caching is left to the provider and module
    // scopes.
    return provideReviewTransactionService(module, cartaRetrofitProxyProvider.get());
  }

  public static CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory create(
      CashReconciliationServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static CashReconciliationService provideReviewTransactionService(
      CashReconciliationServiceModule instance, CartaRetrofitProxy cartaRetrofitProxy) {
    CashReconciliationService service = instance.provideReviewTransactionService(cartaRetrofitProxy);
    // A null service from the module fails here instead of at its first use in the repository.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
