/*
 * Registers DeveloperMenuViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the view model into the ViewModel map under its class
 * key. KeyModule, installed in the ActivityRetainedComponent, adds the same class to the key set
 * with the value true.
 */
package com.cynoro.gp.concierge.login.ui;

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

public final class DeveloperMenuViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is not meant to
   * be instantiated.
   */
  private DeveloperMenuViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeveloperMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeveloperMenuViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeveloperMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
