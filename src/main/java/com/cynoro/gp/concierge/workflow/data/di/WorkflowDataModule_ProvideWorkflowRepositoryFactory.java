package com.cynoro.gp.concierge.workflow.data.di;

import com.cynoro.core.network.interceptors.cache.CacheManager;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.database.WorkflowDao;
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao;
import com.cynoro.gp.concierge.workflow.service.WorkflowService;

import ja.c_2;

import nb.o0;

import zf.a_2;

/**
 * Holds providers rather than resolved dependencies, so every get() asks each provider again.
 * Whether that yields one shared repository or a new one each time is decided by the providers and
 * by module.provideWorkflowRepository.
 */
public final class WorkflowDataModule_ProvideWorkflowRepositoryFactory implements a_2 {
    private final WorkflowDataModule module;
    private final a_2 cacheManagerProvider;
    private final a_2 firebaseCrashlyticsProvider;
    private final a_2 moshiProvider;
    private final a_2 workflowDaoProvider;
    private final a_2 workflowRemoteKeyDaoProvider;
    private final a_2 workflowServiceProvider;

    public WorkflowDataModule_ProvideWorkflowRepositoryFactory(WorkflowDataModule module, a_2 cacheManagerProvider, a_2 firebaseCrashlyticsProvider, a_2 moshiProvider, a_2 workflowDaoProvider, a_2 workflowRemoteKeyDaoProvider, a_2 workflowServiceProvider) {
        this.module = module;
        this.cacheManagerProvider = cacheManagerProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.moshiProvider = moshiProvider;
        this.workflowDaoProvider = workflowDaoProvider;
        this.workflowRemoteKeyDaoProvider = workflowRemoteKeyDaoProvider;
        this.workflowServiceProvider = workflowServiceProvider;
    }

    public static WorkflowDataModule_ProvideWorkflowRepositoryFactory create(WorkflowDataModule module, a_2 cacheManagerProvider, a_2 firebaseCrashlyticsProvider, a_2 moshiProvider, a_2 workflowDaoProvider, a_2 workflowRemoteKeyDaoProvider, a_2 workflowServiceProvider) {
        return new WorkflowDataModule_ProvideWorkflowRepositoryFactory(module, cacheManagerProvider, firebaseCrashlyticsProvider, moshiProvider, workflowDaoProvider, workflowRemoteKeyDaoProvider, workflowServiceProvider);
    }

    /**
     * Static so callers that already hold resolved dependencies can build the repository without
     * creating a factory.
     */
    public static WorkflowRepository provideWorkflowRepository(WorkflowDataModule module, CacheManager cacheManager, c_2 crashlytics, o0 moshi, WorkflowDao workflowDao, WorkflowRemoteKeyDao workflowRemoteKeyDao, WorkflowService workflowService) {
        WorkflowRepository object = module.provideWorkflowRepository(cacheManager, crashlytics, moshi, workflowDao, workflowRemoteKeyDao, workflowService);
        // The module's result always passes through j8.c_2.l before it is returned, including when
        // the module implementation changes.
        j8.c_2.l(object);
        return object;
    }

    @Override
    public WorkflowRepository get() {
        // These casts are unchecked until runtime. A provider bound to the wrong type throws
        // ClassCastException here, on get(), not when the factory is created.
        return provideWorkflowRepository(module, (CacheManager) cacheManagerProvider.get(), (c_2) firebaseCrashlyticsProvider.get(), (o0) moshiProvider.get(), (WorkflowDao) workflowDaoProvider.get(), (WorkflowRemoteKeyDao) workflowRemoteKeyDaoProvider.get(), (WorkflowService) workflowServiceProvider.get());
    }
}
