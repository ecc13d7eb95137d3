/*
 * Dagger module that supplies InvestorService and UserService by asking the injected
 * CartaRetrofitProxy to create implementations of each interface.
 */
package com.cynoro.gp.concierge.common.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.core.service.user.UserService
import com.cynoro.gp.concierge.common.service.investor.InvestorService
import dagger.Module
import dagger.Provides

@Module
class CommonServiceModule {

    @Provides
    fun provideInvestorService(cartaRetrofitProxy: CartaRetrofitProxy): InvestorService = cartaRetrofitProxy.create(InvestorService::class.java)

    @Provides
    fun provideUserService(cartaRetrofitProxy: CartaRetrofitProxy): UserService = cartaRetrofitProxy.create(UserService::class.java)
}
