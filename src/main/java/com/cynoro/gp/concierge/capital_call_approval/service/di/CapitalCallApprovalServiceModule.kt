/*
 * Supplies the approval service to Hilt's singleton component by asking the injected proxy to
 * create an implementation of the service interface.
 */
package com.cynoro.gp.concierge.capital_call_approval.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CapitalCallApprovalServiceModule {
    @Provides
    fun provideCapitalActivityService(cartaRetrofitProxy: CartaRetrofitProxy): CapitalCallApprovalService =
        cartaRetrofitProxy.create(CapitalCallApprovalService::class.java)
}
