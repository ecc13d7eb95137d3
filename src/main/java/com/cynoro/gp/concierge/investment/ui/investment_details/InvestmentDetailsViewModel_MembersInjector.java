/*
 * Sets the two BaseViewModel fields, navigator and navigation resolver, on an
 * InvestmentDetailsViewModel that already exists. It reads each provider and delegates to
 * BaseViewModel's member injector.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class InvestmentDetailsViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public InvestmentDetailsViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new InvestmentDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public void injectMembers(Object instance) {
    // Entry point for the untyped MembersInjector interface; the cast throws ClassCastException
    // for any other type.
    injectMembers((InvestmentDetailsViewModel) instance);
  }

  public void injectMembers(InvestmentDetailsViewModel instance) {
    // Both providers are read on each call, and nothing is cached in this injector.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
