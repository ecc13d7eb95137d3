/*
 * Registers InvestmentFiltersViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance binding into the view-model map of the view-model component. KeyModule adds
 * the class to the key set in the activity-retained component, which marks it as provided through
 * Hilt.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter;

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

public final class InvestmentFiltersViewModel_HiltModules {
  /**
   * Private constructors here and below keep these holder classes from being instantiated.
   */
  private InvestmentFiltersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestmentFiltersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentFiltersViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestmentFiltersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
