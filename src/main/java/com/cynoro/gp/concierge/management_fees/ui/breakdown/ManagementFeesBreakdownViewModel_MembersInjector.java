/*
 * Injects fields into a ManagementFeesBreakdownViewModel that is already built, setting the
 * ConciergeNavigator and NavigationResolvableProvider it inherits from BaseViewModel. The actual
 * assignments are delegated to BaseViewModel_MembersInjector. create only wires the two providers
 * into a new injector.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;



public final class ManagementFeesBreakdownViewModel_MembersInjector implements MembersInjector<ManagementFeesBreakdownViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ManagementFeesBreakdownViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<ManagementFeesBreakdownViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ManagementFeesBreakdownViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(ManagementFeesBreakdownViewModel instance) {
    // The navigator is set before the resolver, the same order used in
    // ManagementFeesBreakdownViewModel_Factory.get.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
