/*
 * Registers RequestGenericSelectFundViewModel with Hilt through two map contributions, both keyed
 * lazily by the ViewModel class. BindsModule, installed in the ViewModel component, exposes the
 * instance as a ViewModel. KeyModule, installed in the activity-retained component, adds a true
 * entry to the key set for that same class.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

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

public final class RequestGenericSelectFundViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(RequestGenericSelectFundViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RequestGenericSelectFundViewModel requestGenericSelectFundViewModel);
    }

    /**
     * Private constructor; the class serves only as a holder for the two nested modules.
     */
    private RequestGenericSelectFundViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(RequestGenericSelectFundViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a marker; the key set records the class key.
            return true;
        }
    }
}
