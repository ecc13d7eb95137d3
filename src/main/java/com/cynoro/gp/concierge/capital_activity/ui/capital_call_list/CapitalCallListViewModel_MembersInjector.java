/*
 * Supplies the two base view model dependencies, the navigator and the navigation resolvable
 * provider, to an existing CapitalCallListViewModel. It uses the same
 * BaseViewModel_MembersInjector calls that CapitalCallListViewModel_Factory.get makes after
 * construction.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import dagger.MembersInjector;


public final class CapitalCallListViewModel_MembersInjector implements MembersInjector<CapitalCallListViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public CapitalCallListViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<CapitalCallListViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new CapitalCallListViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(CapitalCallListViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
