/*
 * Registers the cash reconciliation repository with Hilt's application-wide component. Callers who
 * ask for the repository interface get a CashReconciliationRepositoryImpl built around the
 * injected CashReconciliationService.
 */
package com.cynoro.gp.concierge.cash_reconciliation.data.di

import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepositoryImpl
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CashReconciliationDataModule {
    /**
     * This provider has no scope annotation, so each injection site receives a new repository
     * instance.
     */
    @Provides
    fun provideReviewTransactionRepository(
        cashReconciliationService: CashReconciliationService,
    ): CashReconciliationRepository =
        CashReconciliationRepositoryImpl(
            cashReconciliationService = cashReconciliationService,
        )
}
