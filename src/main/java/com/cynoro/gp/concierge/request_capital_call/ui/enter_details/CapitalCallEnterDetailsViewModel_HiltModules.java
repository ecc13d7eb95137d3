/*
 * Registers CapitalCallEnterDetailsViewModel with Hilt's view-model lookup through two modules.
 * BindsModule is installed in the ViewModelComponent and maps the view model's class key to the
 * constructed instance as a ViewModel. KeyModule is installed in the ActivityRetainedComponent and
 * adds that same class key, with the value true, to the set marked by @HiltViewModelMap.KeySet.
 * Both modules use @LazyClassKey with the same class, so the map entry and the key-set entry line
 * up.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details;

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

public final class CapitalCallEnterDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * nested modules.
   */
  private CapitalCallEnterDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallEnterDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallEnterDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallEnterDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set entry holds a constant true under this class key.
      return true;
    }
  }
}
