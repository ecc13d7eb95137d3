/*
 * Registers ReimbursementDetailsViewModel with Hilt's view model support through two modules.
 * BindsModule adds the view model to the ViewModelComponent's view model map, keyed by its class.
 * KeyModule adds the same class key to the key set in ActivityRetainedComponent.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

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

public final class ReimbursementDetailsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ReimbursementDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ReimbursementDetailsViewModel reimbursementDetailsViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ReimbursementDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always returns true; the entry's contribution is its class key, not the value.
            return true;
        }

        private KeyModule() {
        }
    }

    /**
     * Private and never called here, so this outer class is never instantiated and only groups the
     * two modules.
     */
    private ReimbursementDetailsViewModel_HiltModules() {
    }
}
