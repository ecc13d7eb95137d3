package com.cynoro.gp.concierge.reimbursement.data.di

import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepositoryImpl
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService

class ReimbursementDataModule {
    /**
     * Each call builds a new repository around the given service; nothing here keeps or reuses it.
     */
    fun provideReimbursementModule(
        reimbursementService: ReimbursementService,
    ): ReimbursementRepository {
        return ReimbursementRepositoryImpl(reimbursementService)
    }
}
