/*
 * Fills the two BaseViewModel members of an existing CapitalCallDetailsViewModel: the navigator
 * and the navigation resolvable provider. Each injectMembers call asks both providers again and
 * writes the values through BaseViewModel_MembersInjector. These are the same two steps the view
 * model factory performs after construction.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CapitalCallDetailsViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallDetailsViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  // Static counterpart to the constructor; it returns the untyped MembersInjector interface.
  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  // Entry point used through the untyped injector interface.
  public void injectMembers(Object instance) {
    injectMembers((CapitalCallDetailsViewModel) instance);
  }

  // The providers are raw, so the values are cast; a wrong type fails with ClassCastException, and
  // if the second cast fails, the navigator has already been written.
  public void injectMembers(CapitalCallDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
