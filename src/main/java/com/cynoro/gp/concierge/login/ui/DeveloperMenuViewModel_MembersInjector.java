/*
 * Sets the navigator and navigation-resolvable provider on an already constructed
 * DeveloperMenuViewModel, delegating each assignment to BaseViewModel_MembersInjector. It performs
 * the same member-injection step that DeveloperMenuViewModel_Factory.get() runs after
 * construction.
 */
package com.cynoro.gp.concierge.login.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeveloperMenuViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public DeveloperMenuViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new DeveloperMenuViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point for MembersInjector. Anything other than a DeveloperMenuViewModel fails
    // here with a ClassCastException.
    injectMembers((DeveloperMenuViewModel) instance);
  }

  public void injectMembers(DeveloperMenuViewModel instance) {
    // The navigator is injected before the resolvable provider, and each provider is asked for a
    // fresh value on every injectMembers call.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
