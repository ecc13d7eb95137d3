/*
 * Tells Hilt how to build the two workflow data repositories for the app-wide singleton component.
 * The workflow repository is assembled from the cache manager, Crashlytics, Moshi, the two DAOs
 * and the remote service, all of which the graph must already provide.
 */
package com.cynoro.gp.concierge.workflow.data.di

import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.WorkflowRepositoryImpl
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepositoryImpl
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao
import com.cynoro.gp.concierge.workflow.service.WorkflowService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.squareup.moshi.Moshi

/**
 * Installing in SingletonComponent makes both bindings available to every Hilt component below it.
 */
@Module
@InstallIn(SingletonComponent::class)
class WorkflowDataModule {
    @Provides
    fun provideWorkflowRepository(
        cacheManager: CacheManager,
        firebaseCrashlytics: FirebaseCrashlytics,
        moshi: Moshi,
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
     * One repository for the whole app, so the thread input that one screen sets is the one that
     * the thread screen reads.
     */
    @Provides
    @Singleton
    fun provideWorkflowThreadRepository(): WorkflowThreadRepository =
        WorkflowThreadRepositoryImpl()
}
