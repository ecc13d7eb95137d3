/*
 * Supplies a WorkflowRepository by resolving six dependencies from their providers and passing
 * them to WorkflowDataModule.provideWorkflowRepository. get() pulls a fresh value from each
 * provider on every call. It then delegates to the static provideWorkflowRepository, which rejects
 * a null result before returning it. Nothing is cached here, so how many repositories exist
 * depends on how the module and the providers behave.
 */
package com.cynoro.gp.concierge.workflow.data.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cynoro.core.network.interceptors.cache.CacheManager;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.database.WorkflowDao;
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao;
import com.cynoro.gp.concierge.workflow.service.WorkflowService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.squareup.moshi.Moshi;


public final class WorkflowDataModule_ProvideWorkflowRepositoryFactory implements Factory {
    private final WorkflowDataModule module;
    /**
     * The provider fields are read only inside get(). Each one is queried once per get() call, in
     * the order the module method takes them.
     */
    private final Provider cacheManagerProvider;
    private final Provider firebaseCrashlyticsProvider;
    private final Provider moshiProvider;
    private final Provider workflowDaoProvider;
    private final Provider workflowRemoteKeyDaoProvider;
    private final Provider workflowServiceProvider;

    public WorkflowDataModule_ProvideWorkflowRepositoryFactory(WorkflowDataModule module, Provider cacheManagerProvider, Provider firebaseCrashlyticsProvider, Provider moshiProvider, Provider workflowDaoProvider, Provider workflowRemoteKeyDaoProvider, Provider workflowServiceProvider) {
        this.module = module;
        this.cacheManagerProvider = cacheManagerProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.moshiProvider = moshiProvider;
        this.workflowDaoProvider = workflowDaoProvider;
        this.workflowRemoteKeyDaoProvider = workflowRemoteKeyDaoProvider;
        this.workflowServiceProvider = workflowServiceProvider;
    }

    /**
     * Does the same as the constructor and performs no work or validation of its own.
     */
    public static WorkflowDataModule_ProvideWorkflowRepositoryFactory create(WorkflowDataModule module, Provider cacheManagerProvider, Provider firebaseCrashlyticsProvider, Provider moshiProvider, Provider workflowDaoProvider, Provider workflowRemoteKeyDaoProvider, Provider workflowServiceProvider) {
        return new WorkflowDataModule_ProvideWorkflowRepositoryFactory(module, cacheManagerProvider, firebaseCrashlyticsProvider, moshiProvider, workflowDaoProvider, workflowRemoteKeyDaoProvider, workflowServiceProvider);
    }

    /**
     * Can be called directly with already resolved values, which skips the providers entirely.
     * This is handy where the dependencies are at hand, such as in a test.
     */
    public static WorkflowRepository provideWorkflowRepository(WorkflowDataModule module, CacheManager cacheManager, FirebaseCrashlytics crashlytics, Moshi moshi, WorkflowDao workflowDao, WorkflowRemoteKeyDao workflowRemoteKeyDao, WorkflowService workflowService) {
        WorkflowRepository object = module.provideWorkflowRepository(cacheManager, crashlytics, moshi, workflowDao, workflowRemoteKeyDao, workflowService);
        // The module's result always passes through checkNotNullFromProvides before it is returned, including when
        // the module implementation changes.
        Preconditions.checkNotNullFromProvides(object);
        return object;
    }

    @Override
    public WorkflowRepository get() {
        // Each provider's value is cast to the parameter type the module expects. A provider that
        // yields some other type fails here with a ClassCastException, before the module is ever
        // called.
        return provideWorkflowRepository(module, (CacheManager) cacheManagerProvider.get(), (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), (Moshi) moshiProvider.get(), (WorkflowDao) workflowDaoProvider.get(), (WorkflowRemoteKeyDao) workflowRemoteKeyDaoProvider.get(), (WorkflowService) workflowServiceProvider.get());
    }
}
