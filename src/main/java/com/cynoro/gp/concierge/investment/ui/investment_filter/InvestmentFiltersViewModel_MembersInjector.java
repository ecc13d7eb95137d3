package com.cynoro.gp.concierge.investment.ui.investment_filter;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

/**
 * Sets only the BaseViewModel fields on an already constructed view model. Constructor
 * dependencies are left alone.
 */
public final class InvestmentFiltersViewModel_MembersInjector implements a_2<InvestmentFiltersViewModel> {
  private final zf.a_2<ConciergeNavigator> conciergeNavigatorProvider;

  private final zf.a_2<NavigationResolvableProvider> navigationResolvableProvider;

  public InvestmentFiltersViewModel_MembersInjector(
      zf.a_2<ConciergeNavigator> conciergeNavigatorProvider,
      zf.a_2<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static a_2<InvestmentFiltersViewModel> create(
      zf.a_2<ConciergeNavigator> conciergeNavigatorProvider,
      zf.a_2<NavigationResolvableProvider> navigationResolvableProvider) {
    return new InvestmentFiltersViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(InvestmentFiltersViewModel instance) {
    // Same order as the factory: navigator first, then navigation resolver. Values are pulled from
    // the providers on every call.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
