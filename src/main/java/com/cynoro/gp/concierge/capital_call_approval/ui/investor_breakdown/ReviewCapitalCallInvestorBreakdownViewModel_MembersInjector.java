/*
 * Fills the base view model's navigator and resolver fields on an already constructed investor
 * breakdown view model. It holds the two providers and reads each one on every injectMembers call.
 * It delegates the field writes to the base class injector, so this class adds no assignments of
 * its own.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;
import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class ReviewCapitalCallInvestorBreakdownViewModel_MembersInjector implements MembersInjector<ReviewCapitalCallInvestorBreakdownViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ReviewCapitalCallInvestorBreakdownViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<ReviewCapitalCallInvestorBreakdownViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ReviewCapitalCallInvestorBreakdownViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(ReviewCapitalCallInvestorBreakdownViewModel instance) {
    // Each call gets fresh values from the providers, so injecting the same instance twice can
    // replace the fields it set the first time.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
