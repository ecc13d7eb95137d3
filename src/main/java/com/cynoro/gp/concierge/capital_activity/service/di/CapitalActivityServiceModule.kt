/*
 * Supplies CapitalActivityService to Hilt at ViewModel scope by having the injected proxy build an
 * implementation of the service interface.
 */
package com.cynoro.gp.concierge.capital_activity.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.capital_activity.service.CapitalActivityService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class CapitalActivityServiceModule {
    /**
     * This provider has no scope annotation, so Hilt calls it again and makes a new create result
     * for each injection.
     */
    @Provides
    fun provideCapitalActivityService(cartaRetrofitProxy: CartaRetrofitProxy): CapitalActivityService {
        return cartaRetrofitProxy.create(CapitalActivityService::class.java)
    }
}
