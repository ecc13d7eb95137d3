/*
 * Registers NonFaViewModel with Hilt's view-model lookup through two modules. KeyModule, installed
 * in the activity-retained component, adds the class to the key set. BindsModule, installed in
 * ViewModelComponent, maps the same class key to the instance as a ViewModel.
 */
package com.cynoro.gp.concierge.non_fa.ui;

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

public final class NonFaViewModel_HiltModules {
  private NonFaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NonFaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the boolean value itself carries no
      // meaning.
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
    @LazyClassKey(NonFaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NonFaViewModel vm);
  }
}
