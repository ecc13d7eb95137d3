/*
 * Supplies the Retrofit-backed ManagementFeesService to the app-wide Hilt graph, built by the
 * injected CartaRetrofitProxy from the service interface.
 */
package com.cynoro.gp.concierge.management_fees.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ManagementFeesServiceModule {

    /**
     * Unscoped, so Dagger calls create again for each injection.
     */
    @Provides
    fun provideManagementFeesService(cartaRetrofitProxy: CartaRetrofitProxy): ManagementFeesService =
        cartaRetrofitProxy.create(ManagementFeesService::class.java)
}
