/*
 * Sets the two base view model members, the navigator and the navigation resolvable provider, on a
 * ReviewManagementFeesViewModel that already exists, fetching a fresh value from each provider per
 * call. It performs the same steps that ReviewManagementFeesViewModel_Factory.get() runs after
 * construction.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class ReviewManagementFeesViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public ReviewManagementFeesViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ReviewManagementFeesViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Untyped entry point; any argument that is not a ReviewManagementFeesViewModel fails the cast
   * with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReviewManagementFeesViewModel) instance);
  }

  /**
   * Sets the navigator before the navigation resolvable provider, in the same order as the
   * factory.
   */
  public void injectMembers(ReviewManagementFeesViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
