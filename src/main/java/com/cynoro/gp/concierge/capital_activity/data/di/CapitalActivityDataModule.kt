/*
 * Tells Hilt how to build a CapitalActivityRepository for ViewModels by wrapping a cache manager,
 * the Room DAO and the network service in CapitalActivityRepositoryImpl.
 */
package com.cynoro.gp.concierge.capital_activity.data.di

import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepositoryImpl
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao
import com.cynoro.gp.concierge.capital_activity.service.CapitalActivityService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class CapitalActivityDataModule {

    /**
     * Unscoped, so every injection into a ViewModel gets a fresh repository; all three arguments
     * must be resolvable from the Hilt graph.
     */
    @Provides
    fun provideCapitalActivityRepository(
        cacheManager: CacheManager,
        capitalActivityDao: CapitalActivityDao,
        capitalActivityService: CapitalActivityService
    ): CapitalActivityRepository {
        return CapitalActivityRepositoryImpl(
            cacheManager = cacheManager,
            capitalActivityDao = capitalActivityDao,
            capitalActivityService = capitalActivityService
        )
    }
}
