/*
 * Registers SelectCapitalActivityViewModel for Hilt view model lookup. BindsModule maps the class
 * to the instance inside ViewModelComponent. KeyModule adds a true entry under the same class key
 * in the key set of ActivityRetainedComponent.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;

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

public final class SelectCapitalActivityViewModel_HiltModules {
    private SelectCapitalActivityViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * This binding adds no construction logic; the instance comes from the view model's
         * factory and is stored under its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(SelectCapitalActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SelectCapitalActivityViewModel selectCapitalViewModelActivityViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(SelectCapitalActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is only a marker; what counts is that the key is present.
            return true;
        }

        private KeyModule() {
        }
    }
}
