/*
 * Hilt module in the singleton component that makes BankAccountService injectable, building its
 * implementation through CartaRetrofitProxy.create from the interface class.
 */
package com.cynoro.gp.concierge.bank_account.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.bank_account.service.BankAccountService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BankAccountServiceModule {

    /**
     * There is no scope annotation, so Dagger calls this method for each injection instead of
     * caching one instance.
     */
    @Provides
    fun provideBankAccountService(cartaRetrofitProxy: CartaRetrofitProxy): BankAccountService {
        return cartaRetrofitProxy.create(BankAccountService::class.java)
    }
}
