/*
 * Registers FeesDueBottomSheetViewModel with Hilt's view model map in two parts: KeyModule adds a
 * true entry keyed by the class to the key set in the activity-retained component, and BindsModule
 * maps the same class key to the injected instance in the view model component. Hilt's view model
 * factory uses the key set to recognize the class and the map to obtain the instance.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;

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

public final class FeesDueBottomSheetViewModel_HiltModules {
  private FeesDueBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeesDueBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeesDueBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FeesDueBottomSheetViewModel viewModel);
  }
}
