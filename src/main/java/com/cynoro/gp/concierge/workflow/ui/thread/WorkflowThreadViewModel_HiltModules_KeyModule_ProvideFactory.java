package com.cynoro.gp.concierge.workflow.ui.thread;

import j8.c_2;

import zf.a_2;

/**
 * Stateless, so create() always returns the single instance held by InstanceHolder.
 */
public final class WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    public static WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = WorkflowThreadViewModel_HiltModules.KeyModule.provide();
        c_2.l(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The instance is built lazily on first use of create(). Class initialization makes that
     * one-time setup thread-safe.
     */
    public static final class InstanceHolder {
        private static final WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowThreadViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
