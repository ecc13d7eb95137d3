/*
 * Registers ManagementFeesBreakdownViewModel with Hilt's view model lookup through two modules.
 * KeyModule, in the activity-retained component, places a true marker under the class key, listing
 * the class as injectable. BindsModule, in the view model component, maps the same class key to
 * the concrete instance bound as a ViewModel.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;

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

public final class ManagementFeesBreakdownViewModel_HiltModules {
  private ManagementFeesBreakdownViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagementFeesBreakdownViewModel.class)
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
    @LazyClassKey(ManagementFeesBreakdownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ManagementFeesBreakdownViewModel vm);
  }
}
