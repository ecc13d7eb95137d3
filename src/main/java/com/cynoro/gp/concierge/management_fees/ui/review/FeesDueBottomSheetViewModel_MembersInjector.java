package com.cynoro.gp.concierge.management_fees.ui.review;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class FeesDueBottomSheetViewModel_MembersInjector implements ke.a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public FeesDueBottomSheetViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static ke.a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new FeesDueBottomSheetViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * The untyped overload casts, so any other object type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FeesDueBottomSheetViewModel) instance);
  }

  /**
   * Sets only the two base-class fields; constructor dependencies are not touched here.
   */
  public void injectMembers(FeesDueBottomSheetViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
