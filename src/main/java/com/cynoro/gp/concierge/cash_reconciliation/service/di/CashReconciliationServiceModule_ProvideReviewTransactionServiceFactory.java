package com.cynoro.gp.concierge.cash_reconciliation.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService;

import j8.c_2;

import zf.a_2;

/**
 * Nothing is cached here: every get() fetches the proxy from its provider and calls the module
 * again.
 */
public final class CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory implements a_2<CashReconciliationService> {
  private final CashReconciliationServiceModule module;

  private final a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory(
      CashReconciliationServiceModule module,
      a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public CashReconciliationService get() {
    return provideReviewTransactionService(module, cartaRetrofitProxyProvider.get());
  }

  public static CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory create(
      CashReconciliationServiceModule module,
      a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new CashReconciliationServiceModule_ProvideReviewTransactionServiceFactory(module, cartaRetrofitProxyProvider);
  }

  /**
   * The static form lets a caller supply the module and proxy directly, without a factory.
   */
  public static CashReconciliationService provideReviewTransactionService(
      CashReconciliationServiceModule instance, CartaRetrofitProxy cartaRetrofitProxy) {
    CashReconciliationService service = instance.provideReviewTransactionService(cartaRetrofitProxy);
    c_2.l(service);
    return service;
  }
}
