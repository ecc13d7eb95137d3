/*
 * Binds the approval repository interface to its implementation in Hilt's singleton component,
 * building it from the injected approval service.
 */
package com.cynoro.gp.concierge.capital_call_approval.data.di

import com.cynoro.gp.concierge.capital_call_approval.data.CapitalCallApprovalRepository
import com.cynoro.gp.concierge.capital_call_approval.data.CapitalCallApprovalRepositoryImpl
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CapitalCallApprovalDataModule {
    /**
     * There is no scope annotation, so Dagger calls this method and builds a new repository for
     * each place that injects one.
     */
    @Provides
    fun provideCapitalCallApprovalRepository(capitalCallApprovalService: CapitalCallApprovalService): CapitalCallApprovalRepository {
        return CapitalCallApprovalRepositoryImpl(capitalCallApprovalService)
    }
}
