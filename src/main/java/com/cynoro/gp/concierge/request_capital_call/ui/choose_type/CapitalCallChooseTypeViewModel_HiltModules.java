/*
 * Registers the choose type view model with Hilt in two parts that have to stay matched. One
 * module binds the instance into the view model map of the view model component, and the other
 * adds the same class key to the key set in the activity retained component.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type;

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

public final class CapitalCallChooseTypeViewModel_HiltModules {
  private CapitalCallChooseTypeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallChooseTypeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallChooseTypeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallChooseTypeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence in the key set is what counts; the value is always true.
      return true;
    }
  }
}
