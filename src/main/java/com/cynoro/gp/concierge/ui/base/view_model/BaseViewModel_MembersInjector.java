/*
 * Sets the two navigation fields every BaseViewModel carries: a ConciergeNavigator and a
 * NavigationResolvableProvider. injectMembers pulls one value from each Provider and writes them
 * through the two static setters. UpgradeViewModel_Factory and UpgradeViewModel_MembersInjector
 * reuse those statics, so a subclass gets its base fields set without writing its own code for
 * them.
 */
package com.cynoro.gp.concierge.ui.base.view_model;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public BaseViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new BaseViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The two fields are written one after the other. If the second Provider throws, the instance
    // is left with only the navigator set.
    injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }

  public static void injectConciergeNavigator(BaseViewModel instance,
      ConciergeNavigator conciergeNavigator) {
    // Plain field write with no null check. The same setter runs whether the object is injected
    // here or by the UpgradeViewModel factory and injector.
    instance.conciergeNavigator = conciergeNavigator;
  }

  public static void injectNavigationResolvableProvider(BaseViewModel instance,
      NavigationResolvableProvider navigationResolvableProvider) {
    instance.navigationResolvableProvider = navigationResolvableProvider;
  }
}
