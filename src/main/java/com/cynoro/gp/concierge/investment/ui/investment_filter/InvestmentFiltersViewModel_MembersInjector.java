/*
 * Sets the two base view-model members, the navigator and the navigation-resolvable provider, on
 * an already constructed InvestmentFiltersViewModel. It performs the same post-construction steps
 * as the factory's get.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class InvestmentFiltersViewModel_MembersInjector implements MembersInjector<InvestmentFiltersViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public InvestmentFiltersViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * Returns the injector through its interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<InvestmentFiltersViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new InvestmentFiltersViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(InvestmentFiltersViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
