/*
 * Supplies the cash reconciliation repository by passing a service from its provider to the data
 * module's provide method. The module instance is held and reused on every get call. Whether the
 * repository is shared depends on the scope the module declares. A null result from the module is
 * rejected before it reaches callers.
 */
package com.cynoro.gp.concierge.cash_reconciliation.data.di;

import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository;
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory implements Factory<CashReconciliationRepository> {
  private final CashReconciliationDataModule module;

  private final Provider<CashReconciliationService> cashReconciliationServiceProvider;

  public CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory(
      CashReconciliationDataModule module,
      Provider<CashReconciliationService> cashReconciliationServiceProvider) {
    this.module = module;
    this.cashReconciliationServiceProvider = cashReconciliationServiceProvider;
  }

  @Override
  public CashReconciliationRepository get() {
    // The service is resolved before the module method runs, so a failure in the service provider
    // stops the repository from being created.
    return provideReviewTransactionRepository(module, cashReconciliationServiceProvider.get());
  }

  public static CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory create(
      CashReconciliationDataModule module,
      Provider<CashReconciliationService> cashReconciliationServiceProvider) {
    return new CashReconciliationDataModule_ProvideReviewTransactionRepositoryFactory(module, cashReconciliationServiceProvider);
  }

  public static CashReconciliationRepository provideReviewTransactionRepository(
      CashReconciliationDataModule instance,
      CashReconciliationService cashReconciliationService) {
    CashReconciliationRepository repository = instance.provideReviewTransactionRepository(cashReconciliationService);
    // Fails straight away if the module method returns null, rather than passing a null repository
    // to injected classes.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
