/*
 * Registers CapitalCallRequestInvestorBreakdownViewModel with the view-model map. BindsModule maps
 * the class key to the view-model instance in the view-model scope. KeyModule adds the same class
 * key, with a true value, to a key set in the activity-retained scope.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;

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

public final class CapitalCallRequestInvestorBreakdownViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated; it only groups the two
   * modules.
   */
  private CapitalCallRequestInvestorBreakdownViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CapitalCallRequestInvestorBreakdownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallRequestInvestorBreakdownViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallRequestInvestorBreakdownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true decides nothing; having an entry under this class key is what places the
      // view model in the key set.
      return true;
    }
  }
}
