package com.cynoro.gp.concierge.management_fees.ui.review;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class ReviewManagementFeesViewModel_MembersInjector implements ke.a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public ReviewManagementFeesViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static ke.a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new ReviewManagementFeesViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Casts the argument, so a non-matching object throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReviewManagementFeesViewModel) instance);
  }

  /**
   * Injects only the base-class fields; the five constructor dependencies are left as they are.
   */
  public void injectMembers(ReviewManagementFeesViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
