/*
 * Injects the ConciergeNavigator and NavigationResolvableProvider members declared on
 * BaseViewModel into an EnableNotificationsBottomSheetViewModel that has already been constructed.
 * The providers come in through the constructor or create(). On each call, injectMembers reads
 * each provider once and delegates the assignment to BaseViewModel_MembersInjector, the same
 * helpers the view model's factory uses after newInstance.
 */
package com.cynoro.gp.concierge.notification.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnableNotificationsBottomSheetViewModel_MembersInjector implements MembersInjector<EnableNotificationsBottomSheetViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public EnableNotificationsBottomSheetViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<EnableNotificationsBottomSheetViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new EnableNotificationsBottomSheetViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(EnableNotificationsBottomSheetViewModel instance) {
    // The navigator is set before the resolvable provider, the same order used in
    // EnableNotificationsBottomSheetViewModel_Factory.get(). Calling injectMembers again resolves
    // both providers again.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
