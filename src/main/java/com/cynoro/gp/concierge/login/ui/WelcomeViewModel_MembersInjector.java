/*
 * Sets the two navigation fields from BaseViewModel on an existing WelcomeViewModel, handing each
 * write to BaseViewModel_MembersInjector. These are the same two fields that
 * WelcomeViewModel_Factory.get() sets after it constructs the view model.
 */
package com.cynoro.gp.concierge.login.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public WelcomeViewModel_MembersInjector(Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new WelcomeViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public void injectMembers(Object instance) {
    // An argument that is not a WelcomeViewModel throws ClassCastException here.
    injectMembers((WelcomeViewModel) instance);
  }

  public void injectMembers(WelcomeViewModel instance) {
    // Each provider is asked for a value on every call, and the navigator is written before the
    // navigation provider.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
