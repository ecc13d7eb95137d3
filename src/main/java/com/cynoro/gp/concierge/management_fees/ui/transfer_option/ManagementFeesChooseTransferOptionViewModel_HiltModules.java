/*
 * Registers ManagementFeesChooseTransferOptionViewModel with Hilt's view model support through two
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into the map of
 * ViewModel bindings under its class key. KeyModule, installed in ActivityRetainedComponent, adds
 * that same class key with the value true to the key set of Hilt view models.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;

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

public final class ManagementFeesChooseTransferOptionViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManagementFeesChooseTransferOptionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        ManagementFeesChooseTransferOptionViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManagementFeesChooseTransferOptionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  private ManagementFeesChooseTransferOptionViewModel_HiltModules() {
  }
}
