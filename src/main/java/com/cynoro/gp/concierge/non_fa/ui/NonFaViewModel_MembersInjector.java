/*
 * Sets the ConciergeNavigator and NavigationResolvableProvider fields on an already built
 * NonFaViewModel. It asks each provider on every call and stores the results through
 * BaseViewModel_MembersInjector. This is the same member injection that
 * NonFaViewModel_Factory.get() performs, applied to instances created elsewhere.
 */
package com.cynoro.gp.concierge.non_fa.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NonFaViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public NonFaViewModel_MembersInjector(Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new NonFaViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * The raw MembersInjector interface passes an Object, so the cast throws ClassCastException for
   * anything that is not a NonFaViewModel.
   */
  public void injectMembers(Object instance) {
    injectMembers((NonFaViewModel) instance);
  }

  public void injectMembers(NonFaViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
