package com.cynoro.gp.concierge.workflow.data.di

import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.WorkflowRepositoryImpl
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepositoryImpl
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao
import com.cynoro.gp.concierge.workflow.service.WorkflowService
import com.google.firebase.crashlytics.FirebaseCrashlytics as c_2
import com.squareup.moshi.Moshi as o0

/**
 * Builds the workflow data layer. Each provider call creates a new instance, and nothing is cached
 * here.
 */
class WorkflowDataModule {
    fun provideWorkflowRepository(
        cacheManager: CacheManager,
        firebaseCrashlytics: c_2,
        moshi: o0,
        workflowDao: WorkflowDao,
        workflowRemoteKeyDao: WorkflowRemoteKeyDao,
        workflowService: WorkflowService,
    ): WorkflowRepository =
        WorkflowRepositoryImpl(
            cacheManager,
            firebaseCrashlytics,
            moshi,
            workflowDao,
            workflowRemoteKeyDao,
            workflowService,
        )

    /**
     * Returns a fresh repository on every call, so thread input is shared only between callers
     * handed the same instance.
     */
    fun provideWorkflowThreadRepository(): WorkflowThreadRepository =
        WorkflowThreadRepositoryImpl()
}
