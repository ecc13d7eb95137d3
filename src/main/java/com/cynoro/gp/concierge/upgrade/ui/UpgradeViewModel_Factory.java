/*
 * Creates UpgradeViewModel instances with their BaseViewModel fields filled. get() builds the
 * object through the no-argument newInstance, then writes the navigator and resolvable provider
 * using BaseViewModel_MembersInjector's static setters. A caller of get() therefore receives a
 * view model with both fields set, not a bare one.
 */
package com.cynoro.gp.concierge.upgrade.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class UpgradeViewModel_Factory implements dagger.internal.Factory<UpgradeViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public UpgradeViewModel_Factory(Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public UpgradeViewModel get() {
    // The constructor takes no arguments, so both dependencies arrive by field writes after
    // construction and are unset while the constructor runs.
    UpgradeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static UpgradeViewModel_Factory create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new UpgradeViewModel_Factory(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Returns a bare instance with both navigation fields unset; only get() fills them.
   */
  public static UpgradeViewModel newInstance() {
    return new UpgradeViewModel();
  }
}
