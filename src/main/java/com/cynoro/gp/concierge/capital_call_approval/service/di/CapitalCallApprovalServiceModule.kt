package com.cynoro.gp.concierge.capital_call_approval.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService

class CapitalCallApprovalServiceModule {
    /**
     * The service comes from cartaRetrofitProxy.create on the interface, so its annotated methods
     * define the calls.
     */
    fun provideCapitalActivityService(cartaRetrofitProxy: CartaRetrofitProxy): CapitalCallApprovalService =
        cartaRetrofitProxy.create(CapitalCallApprovalService::class.java)
}
