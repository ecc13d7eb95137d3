/*
 * Binds ReimbursementRepository in the app-wide singleton component by wrapping the injected
 * ReimbursementService in ReimbursementRepositoryImpl.
 */
package com.cynoro.gp.concierge.reimbursement.data.di

import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepositoryImpl
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReimbursementDataModule {
    /**
     * There is no scope annotation here, so each injection of the repository builds a fresh
     * ReimbursementRepositoryImpl.
     */
    @Provides
    fun provideReimbursementModule(
        reimbursementService: ReimbursementService,
    ): ReimbursementRepository {
        return ReimbursementRepositoryImpl(reimbursementService)
    }
}
