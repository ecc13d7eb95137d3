/*
 * Registers ReviewCapitalCallViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class key to the key set in the activity-retained component. BindsModule maps the same class
 * key to the instance in the view model component.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;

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

public final class ReviewCapitalCallViewModel_HiltModules {
    private ReviewCapitalCallViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ReviewCapitalCallViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value only marks the class key as present in the key set.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ReviewCapitalCallViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ReviewCapitalCallViewModel reviewCapitalCallViewModel);
    }
}
