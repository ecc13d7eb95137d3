/*
 * Sets the navigator and the navigation-resolvable provider on an already constructed
 * CapitalCallRequestInvestorBreakdownViewModel. Both writes are delegated to
 * BaseViewModel_MembersInjector. create() wraps the two providers, and the untyped injectMembers
 * casts its argument and forwards it to the typed overload.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;
import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallRequestInvestorBreakdownViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallRequestInvestorBreakdownViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallRequestInvestorBreakdownViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * The raw MembersInjector interface takes Object, so this overload casts its argument. Anything
   * other than this view-model type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CapitalCallRequestInvestorBreakdownViewModel) instance);
  }

  public void injectMembers(CapitalCallRequestInvestorBreakdownViewModel instance) {
    // Each call fetches from the providers again, so injecting twice can set different instances,
    // depending on how the providers are scoped.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
