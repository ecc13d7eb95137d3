/*
 * Registers the investor breakdown view model with Hilt in two modules that must both be present.
 * The binds module maps the view model class to its instance in the view model component. The key
 * module places the same class key in a key set in the activity-retained component, so the default
 * factory knows this view model can be injected.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;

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

public final class ReviewCapitalCallInvestorBreakdownViewModel_HiltModules {
  private ReviewCapitalCallInvestorBreakdownViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewCapitalCallInvestorBreakdownViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewCapitalCallInvestorBreakdownViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewCapitalCallInvestorBreakdownViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters to the key set, so the value is a fixed true.
      return true;
    }
  }
}
