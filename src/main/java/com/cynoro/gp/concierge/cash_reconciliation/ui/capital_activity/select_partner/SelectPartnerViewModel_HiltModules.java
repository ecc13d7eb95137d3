/*
 * Registers SelectPartnerViewModel with Hilt's view-model lookup in two parts. One is a binding
 * that supplies the instance in the view-model component. The other is a key entry in the
 * activity-retained component that marks the class as provided by Hilt. The outer class only holds
 * the two modules.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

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

public final class SelectPartnerViewModel_HiltModules {
    /**
     * Private so the holder class cannot be instantiated.
     */
    private SelectPartnerViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Adds the view model to a map keyed by its class; the lazy key means the class is only
         * loaded when the entry is requested.
         */
        @Binds
        @IntoMap
        @LazyClassKey(SelectPartnerViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SelectPartnerViewModel selectPartnerViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is always true; only the presence of the class key in the set matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(SelectPartnerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
