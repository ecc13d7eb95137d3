package com.cynoro.gp.concierge.workflow.data.di;

import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;

import j8.c_2;

import zf.a_2;

/**
 * Has no dependencies beyond the module, so instance sharing depends entirely on
 * module.provideWorkflowThreadRepository.
 */
public final class WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory implements a_2 {

    private final WorkflowDataModule module;

    public WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory(WorkflowDataModule module) {
        this.module = module;
    }

    public static WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory create(WorkflowDataModule module) {
        return new WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory(module);
    }

    public static WorkflowThreadRepository provideWorkflowThreadRepository(WorkflowDataModule module) {
        WorkflowThreadRepository object = module.provideWorkflowThreadRepository();
        c_2.l(object);
        return object;
    }

    @Override
    public WorkflowThreadRepository get() {
        return provideWorkflowThreadRepository(module);
    }
}
