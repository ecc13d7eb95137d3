/*
 * Sets the two base view model members, the navigator and the navigation resolvable provider, on a
 * FeesDueBottomSheetViewModel that already exists, fetching a fresh value from each provider per
 * call. It performs the same steps that FeesDueBottomSheetViewModel_Factory.get() runs after
 * construction.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class FeesDueBottomSheetViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public FeesDueBottomSheetViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new FeesDueBottomSheetViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Untyped entry point; any argument that is not a FeesDueBottomSheetViewModel fails the cast
   * with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((FeesDueBottomSheetViewModel) instance);
  }

  /**
   * Sets the navigator before the navigation resolvable provider, in the same order as the
   * factory.
   */
  public void injectMembers(FeesDueBottomSheetViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
