/*
 * Supplies KeyModule's constant true entry to Dagger through one shared factory instance.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // InstanceHolder defers creating the singleton until create() first touches it, relying on
        // class initialisation for thread safety.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        boolean key = WorkflowThreadViewModel_HiltModules.KeyModule.provide();
        // The argument is an autoboxed primitive, so it is never null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public Boolean get() {
        // Autoboxing a primitive true yields Boolean.TRUE, so every call returns the same object.
        return provide();
    }

    public static final class InstanceHolder {
        private static final WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
