package com.cynoro.gp.concierge.cash_reconciliation.data.di;

import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository;
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService;

import j8.c_2;

import zf.a_2;

/**
 * Nothing is cached here: every get() fetches the service from its provider and calls the module
 * again.
 */
public final class CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory implements a_2<CashReconciliationRepository> {
  private final CashReconciliationDataModule module;

  private final a_2<CashReconciliationService> cashReconciliationServiceProvider;

  public CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory(
      CashReconciliationDataModule module,
      a_2<CashReconciliationService> cashReconciliationServiceProvider) {
    this.module = module;
    this.cashReconciliationServiceProvider = cashReconciliationServiceProvider;
  }

  @Override
  public CashReconciliationRepository get() {
    return provideReviewTransactionRepository(module, cashReconciliationServiceProvider.get());
  }

  public static CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory create(
      CashReconciliationDataModule module,
      a_2<CashReconciliationService> cashReconciliationServiceProvider) {
    return new CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory(module, cashReconciliationServiceProvider);
  }

  /**
   * The static form lets a caller pass its own module and service without building a factory.
   */
  public static CashReconciliationRepository provideReviewTransactionRepository(
      CashReconciliationDataModule instance,
      CashReconciliationService cashReconciliationService) {
    // The module given at construction is used for every call.
    CashReconciliationRepository repository = instance.provideReviewTransactionRepository(cashReconciliationService);
    c_2.l(repository);
    return repository;
  }
}
