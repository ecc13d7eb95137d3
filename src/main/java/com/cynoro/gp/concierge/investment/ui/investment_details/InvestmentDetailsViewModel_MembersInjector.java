package com.cynoro.gp.concierge.investment.ui.investment_details;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

/**
 * Sets the same two members that InvestmentDetailsViewModel_Factory sets after construction.
 */
public final class InvestmentDetailsViewModel_MembersInjector implements a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public InvestmentDetailsViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new InvestmentDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * An argument that is not an InvestmentDetailsViewModel throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((InvestmentDetailsViewModel) instance);
  }

  /**
   * Each call fetches both values again from their providers.
   */
  public void injectMembers(InvestmentDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
