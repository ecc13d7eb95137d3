/*
 * Registers CapitalCallListViewModel with Hilt's view model support in two halves. BindsModule, in
 * the ViewModelComponent, puts the view model into the map of view models keyed by class.
 * KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set, which marks
 * the class as one Hilt can create.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;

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

public final class CapitalCallListViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private CapitalCallListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
