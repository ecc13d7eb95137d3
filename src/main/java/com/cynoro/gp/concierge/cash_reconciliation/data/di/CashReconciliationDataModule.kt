package com.cynoro.gp.concierge.cash_reconciliation.data.di

import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepositoryImpl
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService

class CashReconciliationDataModule {
    /**
     * Builds a new CashReconciliationRepositoryImpl on every call, backed by the given service;
     * nothing here caches or shares it.
     */
    fun provideReviewTransactionRepository(
        cashReconciliationService: CashReconciliationService,
    ): CashReconciliationRepository =
        CashReconciliationRepositoryImpl(
            cashReconciliationService = cashReconciliationService,
        )
}
