/*
 * Hilt module in the application-wide component that binds both capital call repository interfaces
 * to their implementations.
 */
package com.cynoro.gp.concierge.request_capital_call.data.di

import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepositoryImpl
import com.cynoro.gp.concierge.request_capital_call.data.capital_call.CapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.data.capital_call.CapitalCallRepositoryImpl
import com.cynoro.gp.concierge.request_capital_call.service.CapitalCallService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CapitalCallDataModule {

    /**
     * This binding is not scoped, so each injection gets a new CapitalCallRepositoryImpl, which
     * holds nothing but the service.
     */
    @Provides
    fun provideCapitalCallRepository(
        capitalCallService: CapitalCallService
    ): CapitalCallRepository {
        return CapitalCallRepositoryImpl(capitalCallService)
    }

    /**
     * This binding is a singleton so that every screen and use case shares one in-memory request.
     * If it were unscoped, each would see its own empty state.
     */
    @Provides
    @Singleton
    fun provideCapitalCallRequestRepository(): RequestCapitalCallRepository {
        return RequestCapitalCallRepositoryImpl()
    }

}
