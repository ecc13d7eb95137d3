/*
 * Provides CapitalCallService to the singleton Dagger component by asking the injected proxy to
 * create an implementation of that interface.
 */
package com.cynoro.gp.concierge.request_capital_call.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.request_capital_call.service.CapitalCallService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CapitalCallServiceModule {
    /**
     * This is unscoped, so Dagger calls create again for every place that injects the service.
     */
    @Provides
    fun provideCapitalCallService(
        cartaRetrofitProxy: CartaRetrofitProxy
    ): CapitalCallService =
        cartaRetrofitProxy.create(CapitalCallService::class.java)
}
