/*
 * Sets two base view model fields, the navigator and the navigation resolvable provider, on a
 * NonAmmSuccessViewModel that already exists. On every call, injectMembers asks each stored
 * Provider for a value and passes it to BaseViewModel_MembersInjector. create and the constructor
 * only store the two providers; no provider is asked for a value until injection runs.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class NonAmmSuccessViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;
  private final Provider navigationResolvableProvider;

  /**
   * This untyped overload is what MembersInjector callers reach. An argument that is not a
   * NonAmmSuccessViewModel fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((NonAmmSuccessViewModel) instance);
  }

  public void injectMembers(NonAmmSuccessViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }

  public NonAmmSuccessViewModel_MembersInjector(Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new NonAmmSuccessViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }
}
