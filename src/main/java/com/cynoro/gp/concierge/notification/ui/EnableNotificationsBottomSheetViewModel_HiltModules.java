/*
 * Registers EnableNotificationsBottomSheetViewModel with Hilt's view model lookup through two
 * nested Dagger modules. BindsModule, installed in ViewModelComponent, maps the view model's class
 * key to the instance typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds
 * the same class key to the key set with the value true.
 */
package com.cynoro.gp.concierge.notification.ui;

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

public final class EnableNotificationsBottomSheetViewModel_HiltModules {
  /**
   * Groups the two modules; the private constructor prevents instantiation.
   */
  private EnableNotificationsBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnableNotificationsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnableNotificationsBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnableNotificationsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
