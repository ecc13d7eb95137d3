package com.cynoro.gp.concierge.workflow.ui.thread;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for this view model. Neither the outer class nor BindsModule
 * can be instantiated.
 */
public final class WorkflowThreadViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(WorkflowThreadViewModel workflowThreadViewModel);
    }

    private WorkflowThreadViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name as a fixed string. Renaming or
         * moving the class leaves it unchanged.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.workflow.ui.thread.WorkflowThreadViewModel";
        }
    }
}
