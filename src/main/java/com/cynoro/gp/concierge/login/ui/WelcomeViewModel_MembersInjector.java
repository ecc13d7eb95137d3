package com.cynoro.gp.concierge.login.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

/**
 * Fills only the two BaseViewModel fields on an existing WelcomeViewModel. The factory sets the
 * same fields itself.
 */
public final class WelcomeViewModel_MembersInjector implements a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public WelcomeViewModel_MembersInjector(zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new WelcomeViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Any instance that is not a WelcomeViewModel throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WelcomeViewModel) instance);
  }

  /**
   * Each call fetches new values from both providers and overwrites the existing fields.
   */
  public void injectMembers(WelcomeViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
