/*
 * Registers CapitalCallEnterAmountViewModel with Hilt's view-model lookup through two modules.
 * BindsModule is installed in the ViewModelComponent and places the constructed view model into
 * the ViewModel map under its class key. KeyModule is installed in the ActivityRetainedComponent
 * and places the same class key, with the value true, into the key set marked by
 * @HiltViewModelMap.KeySet. Both modules use the same @LazyClassKey, so the map entry and the
 * key-set entry match.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;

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

public final class CapitalCallEnterAmountViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * nested modules.
   */
  private CapitalCallEnterAmountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallEnterAmountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallEnterAmountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallEnterAmountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry records the class key in the key set. The module returns the constant true for
      // it.
      return true;
    }
  }
}
