/*
 * Registers CapitalCallDetailsViewModel with Hilt's view model lookup in two parts. BindsModule
 * puts the view model into the class-keyed ViewModel map of the view model component. KeyModule
 * adds a true entry under the same class key to the key set of the activity-retained component,
 * which marks the class as one Hilt can create.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details;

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

public final class CapitalCallDetailsViewModel_HiltModules {
  private CapitalCallDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallDetailsViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
