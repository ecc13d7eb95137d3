/*
 * Fills the BaseViewModel fields of an UpgradeViewModel that already exists. injectMembers reads
 * one navigator and one resolvable provider from its Providers and writes them through
 * BaseViewModel_MembersInjector's static setters. UpgradeViewModel_Factory.get performs the same
 * two steps after construction, so a new base field needs a matching call in both places.
 */
package com.cynoro.gp.concierge.upgrade.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeViewModel_MembersInjector implements MembersInjector<UpgradeViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public UpgradeViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<UpgradeViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new UpgradeViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(UpgradeViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
