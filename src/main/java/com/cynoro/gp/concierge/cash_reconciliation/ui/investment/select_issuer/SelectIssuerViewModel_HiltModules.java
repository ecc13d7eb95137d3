/*
 * Registers SelectIssuerViewModel with Hilt in two places: a binding into the ViewModelComponent's
 * view model map, and a true entry under the same class key in the ActivityRetainedComponent's key
 * set.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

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

public final class SelectIssuerViewModel_HiltModules {
    /**
     * Private so the holder class is never instantiated; only its nested modules are used.
     */
    private SelectIssuerViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SelectIssuerViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SelectIssuerViewModel arg0);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SelectIssuerViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
