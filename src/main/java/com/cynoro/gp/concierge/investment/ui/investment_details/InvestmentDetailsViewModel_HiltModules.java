/*
 * Registers InvestmentDetailsViewModel with Hilt's ViewModel support through two nested modules.
 * One adds its class key to the key set in the activity-retained component, and the other binds
 * the instance into the ViewModel map in the ViewModel component.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details;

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

public final class InvestmentDetailsViewModel_HiltModules {
  private InvestmentDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestmentDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key on this entry is what marks the view model; the boolean value itself carries
      // no information.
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
    @LazyClassKey(InvestmentDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentDetailsViewModel vm);
  }
}
