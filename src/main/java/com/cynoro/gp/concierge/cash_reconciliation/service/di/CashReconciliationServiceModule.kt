/*
 * Binds the cash-reconciliation Retrofit interface into the app-wide Hilt graph, built from the
 * shared Retrofit proxy.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.cash_reconciliation.service.CashReconciliationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CashReconciliationServiceModule {
    /**
     * There is no scope annotation, so every injection calls create on the proxy again.
     */
    @Provides
    fun provideReviewTransactionService(cartaRetrofitProxy: CartaRetrofitProxy): CashReconciliationService =
        cartaRetrofitProxy.create(CashReconciliationService::class.java)
}
