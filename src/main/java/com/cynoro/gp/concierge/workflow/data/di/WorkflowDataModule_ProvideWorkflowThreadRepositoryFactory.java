/*
 * Supplies a WorkflowThreadRepository by asking WorkflowDataModule.provideWorkflowThreadRepository
 * for it, with no other inputs. Every get() asks the module again, and a null result is rejected
 * before it is returned.
 */
package com.cynoro.gp.concierge.workflow.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;



public final class WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory implements Factory {

    private final WorkflowDataModule module;

    public WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory(WorkflowDataModule module) {
        this.module = module;
    }

    public static WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory create(WorkflowDataModule module) {
        return new WorkflowDataModule_ProvideWorkflowThreadRepositoryFactory(module);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
     * callers never receive a null repository.
     */
    public static WorkflowThreadRepository provideWorkflowThreadRepository(WorkflowDataModule module) {
        WorkflowThreadRepository object = module.provideWorkflowThreadRepository();
        Preconditions.checkNotNullFromProvides(object);
        return object;
    }

    @Override
    public WorkflowThreadRepository get() {
        // There are no providers to resolve, so the module call is the whole of the work.
        return provideWorkflowThreadRepository(module);
    }
}
