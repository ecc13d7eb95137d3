/*
 * Puts InvestmentService into the Hilt singleton graph by having the injected Retrofit proxy build
 * an implementation of the interface.
 */
package com.cynoro.gp.concierge.investment.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.investment.service.InvestmentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class InvestmentServiceModule {

    /**
     * There is no scope annotation, so Dagger runs this method again for every injection of
     * InvestmentService.
     */
    @Provides
    fun provideInvestmentService(cartaRetrofitProxy: CartaRetrofitProxy): InvestmentService {
        return cartaRetrofitProxy.create(InvestmentService::class.java)
    }
}
