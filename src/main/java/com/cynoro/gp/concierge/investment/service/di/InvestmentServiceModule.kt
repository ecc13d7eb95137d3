package com.cynoro.gp.concierge.investment.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.investment.service.InvestmentService

class InvestmentServiceModule {

    /**
     * Builds the implementation of this interface through the shared proxy; this module keeps no
     * state.
     */
    fun provideInvestmentService(cartaRetrofitProxy: CartaRetrofitProxy): InvestmentService {
        return cartaRetrofitProxy.create(InvestmentService::class.java)
    }
}
