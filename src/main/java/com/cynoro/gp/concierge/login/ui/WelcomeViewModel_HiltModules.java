/*
 * Registers WelcomeViewModel with Hilt's view model map. BindsModule, installed in
 * ViewModelComponent, binds the WelcomeViewModel class key to the injected instance. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set with the value
 * true.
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

public final class WelcomeViewModel_HiltModules {
  /**
   * Only holds the two nested modules. The private constructor blocks outside instantiation.
   */
  private WelcomeViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. This is the value the key-set entry holds for WelcomeViewModel.
      return true;
    }
  }
}
