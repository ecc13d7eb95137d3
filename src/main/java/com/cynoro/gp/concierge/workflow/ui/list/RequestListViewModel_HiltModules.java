/*
 * Registers RequestListViewModel with Hilt. BindsModule, installed in the view-model component,
 * maps the class key to the constructed view model. KeyModule, installed in the activity-retained
 * component, enters the same class key into the set Hilt checks before building a view model
 * itself.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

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
 * Hilt modules for {@link RequestListViewModel}.
 */
public final class RequestListViewModel_HiltModules {
  private RequestListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant; the presence of the key is what registers the class.
      return true;
    }
  }
}
