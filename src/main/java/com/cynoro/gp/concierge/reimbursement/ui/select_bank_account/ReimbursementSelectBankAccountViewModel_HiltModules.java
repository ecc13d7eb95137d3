/*
 * Registers ReimbursementSelectBankAccountViewModel with Hilt's view model machinery through two
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into the map keyed by
 * its class. KeyModule, installed in ActivityRetainedComponent, adds the same class to the key set
 * with a true marker, and Hilt needs both entries to recognize and build it.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account;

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

public final class ReimbursementSelectBankAccountViewModel_HiltModules {
    /**
     * Private so the holder is never instantiated.
     */
    private ReimbursementSelectBankAccountViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ReimbursementSelectBankAccountViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ReimbursementSelectBankAccountViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ReimbursementSelectBankAccountViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
