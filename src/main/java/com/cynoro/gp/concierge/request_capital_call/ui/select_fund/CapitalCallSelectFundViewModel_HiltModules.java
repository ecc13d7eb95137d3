/*
 * Registers CapitalCallSelectFundViewModel with the view-model map. BindsModule maps its class key
 * to the instance in the view-model scope. KeyModule puts the same key, with value true, into a
 * key set in the activity-retained scope.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;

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

public final class CapitalCallSelectFundViewModel_HiltModules {
  /**
   * Private, so the outer class is never instantiated; it only groups the two modules.
   */
  private CapitalCallSelectFundViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallSelectFundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallSelectFundViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallSelectFundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; the entry under this class key is what lists the view
      // model in the key set.
      return true;
    }
  }
}
