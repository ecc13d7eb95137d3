/*
 * Registers WorkflowDetailsViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, installed in ViewModelComponent, adds the ViewModel to a map keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.cynoro.gp.concierge.workflow.ui.details;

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

public final class WorkflowDetailsViewModel_HiltModules {
  /**
   * Only a container for the nested modules, so it cannot be instantiated.
   */
  private WorkflowDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete class as ViewModel under its class key lets the map return it when that
     * class is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkflowDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkflowDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkflowDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the class key as present, so it is always true.
      return true;
    }
  }
}
