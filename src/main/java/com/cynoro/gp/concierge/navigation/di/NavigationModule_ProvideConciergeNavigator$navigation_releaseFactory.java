package com.cynoro.gp.concierge.navigation.di;

import com.cynoro.gp.concierge.navigation.ConciergeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the navigator the module builds. Every get() calls the module again, so nothing is
 * cached here.
 */
public final class NavigationModule_ProvideConciergeNavigator$navigation_releaseFactory implements Factory {
  private final NavigationModule module;

  public NavigationModule_ProvideConciergeNavigator$navigation_releaseFactory(
      NavigationModule module) {
    this.module = module;
  }

  @Override
  public ConciergeNavigator get() {
    return provideConciergeNavigator$navigation_release(module);
  }

  public static NavigationModule_ProvideConciergeNavigator$navigation_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideConciergeNavigator$navigation_releaseFactory(module);
  }

  public static ConciergeNavigator provideConciergeNavigator$navigation_release(
      NavigationModule instance) {
    ConciergeNavigator navigator = instance.provideConciergeNavigator$navigation_release();
    // A null from the module method fails here instead of reaching injection targets.
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
