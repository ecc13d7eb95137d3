/*
 * Registers CapitalCallSummaryViewModel with Hilt's view-model lookup in two halves. KeyModule
 * adds the class to a key set in the activity-retained scope, marking it as a known view model.
 * BindsModule puts the actual instance into a map keyed by the same class in the view-model scope.
 * Both halves use the same LazyClassKey, so the key set and the map agree on the entry.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary;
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


/**
 * The private constructor prevents instances; the class only groups the two nested modules.
 */
public final class CapitalCallSummaryViewModel_HiltModules {
  private CapitalCallSummaryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CapitalCallSummaryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker. Only the class's presence in the key set matters, not the
      // boolean.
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
    @LazyClassKey(CapitalCallSummaryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CapitalCallSummaryViewModel viewModel);
  }
}
