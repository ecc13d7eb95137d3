/*
 * Makes NotificationPreferencesViewModel available to Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, binds the instance as a ViewModel under its class key. KeyModule, in
 * ActivityRetainedComponent, records the same class key in the key set with the value true. Both
 * modules key on the same class, so the two entries match.
 */
package com.cynoro.gp.concierge.notification.ui;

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

public final class NotificationPreferencesViewModel_HiltModules {
  private NotificationPreferencesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds are abstract; Dagger supplies the view model through its own binding and maps it under
     * this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationPreferencesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationPreferencesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationPreferencesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
