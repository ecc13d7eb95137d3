package com.cynoro.gp.concierge.management_fees.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService

class ManagementFeesServiceModule {

    /**
     * Delegates to the proxy to build an implementation of the ManagementFeesService interface.
     */
    fun provideManagementFeesService(cartaRetrofitProxy: CartaRetrofitProxy): ManagementFeesService =
        cartaRetrofitProxy.create(ManagementFeesService::class.java)
}
