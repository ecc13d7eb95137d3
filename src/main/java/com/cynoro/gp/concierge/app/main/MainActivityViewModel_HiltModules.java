/*
 * Registers MainActivityViewModel with Hilt's view-model map. BindsModule, installed in the
 * ViewModel component, maps the class key to the instance Dagger builds. KeyModule, installed in
 * the activity-retained component, adds the same class key to the key set that Hilt's factory
 * consults. Both modules use LazyClassKey and must name the same class.
 */
package com.cynoro.gp.concierge.app.main;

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

public final class MainActivityViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private MainActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is what registers the view model; its value is always true.
      return true;
    }
  }
}
