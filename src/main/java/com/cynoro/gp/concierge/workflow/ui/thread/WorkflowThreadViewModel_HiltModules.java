/*
 * Hooks WorkflowThreadViewModel into Hilt's ViewModel maps. BindsModule, in the ViewModel
 * component, contributes the instance under its class key. KeyModule, in the activity-retained
 * component, contributes a true marker to the key set under the same class key.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkflowThreadViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(WorkflowThreadViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WorkflowThreadViewModel workflowThreadViewModel);
    }

    /**
     * Private constructor; nothing instantiates this holder of the two nested modules.
     */
    private WorkflowThreadViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(WorkflowThreadViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the entry matters; the class key is what the key set records.
            return true;
        }
    }
}
