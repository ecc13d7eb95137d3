/*
 * Registers GroupedWorkflowsViewModel with Hilt through two modules. BindsModule, in the
 * view-model component, puts the instance into the Hilt view-model map under its class key.
 * KeyModule, in the activity-retained component, adds the same class key to the key set that marks
 * the class as built by Hilt.
 */
package com.cynoro.gp.concierge.workflow.ui.group;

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
 * Hilt modules for {@link GroupedWorkflowsViewModel}.
 */
public final class GroupedWorkflowsViewModel_HiltModules {
  private GroupedWorkflowsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupedWorkflowsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupedWorkflowsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupedWorkflowsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts; the value is fixed.
      return true;
    }
  }
}
