/*
 * Registers ReviewTransactionViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance binding into the view model map of ViewModelComponent. KeyModule puts a marker
 * into the key set of ActivityRetainedComponent, so the class is known before any view model
 * component exists.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;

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

public final class ReviewTransactionViewModel_HiltModules {
  /**
   * This class only contains the two modules and is never instantiated.
   */
  private ReviewTransactionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewTransactionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReviewTransactionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewTransactionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
