/*
 * Supplies a ConciergeNavigator to Dagger by delegating to NavigationModule. get() passes the held
 * module to the static method, which calls the module's own provider method and rejects a null
 * result before returning it.
 */
package com.cynoro.gp.concierge.navigation.di;

import com.cynoro.gp.concierge.navigation.ConciergeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideConciergeNavigator$app_releaseFactory implements Factory<ConciergeNavigator> {
  private final NavigationModule module;

  public NavigationModule_ProvideConciergeNavigator$app_releaseFactory(
      NavigationModule module) {
    this.module = module;
  }

  @Override
  public ConciergeNavigator get() {
    return provideConciergeNavigator$app_release(module);
  }

  public static NavigationModule_ProvideConciergeNavigator$app_releaseFactory create(
      NavigationModule module) {
    return new NavigationModule_ProvideConciergeNavigator$app_releaseFactory(module);
  }

  public static ConciergeNavigator provideConciergeNavigator$app_release(
      NavigationModule instance) {
    ConciergeNavigator navigator = instance.provideConciergeNavigator$app_release();
    // A provider method may not return null here, so checkNotNullFromProvides throws instead of
    // letting null reach a consumer.
    Preconditions.checkNotNullFromProvides(navigator);
    return navigator;
  }
}
