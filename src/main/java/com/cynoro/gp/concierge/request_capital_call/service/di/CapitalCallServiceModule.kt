package com.cynoro.gp.concierge.request_capital_call.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.request_capital_call.service.CapitalCallService

class CapitalCallServiceModule {
    /**
     * Holds no instance; each call goes through cartaRetrofitProxy.create.
     */
    fun provideCapitalCallService(
        cartaRetrofitProxy: CartaRetrofitProxy
    ): CapitalCallService =
        cartaRetrofitProxy.create(CapitalCallService::class.java)
}
