/*
 * Injects the base view model's navigator and navigation resolvable provider into a choose type
 * view model that already exists. Every injectMembers call draws a fresh value from each provider.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;



/**
 * Holds only the two base class providers; the repository is a constructor argument and is not
 * handled here.
 */
public final class CapitalCallChooseTypeViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallChooseTypeViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * The return type is the untyped MembersInjector interface, so callers reach the typed overload
   * only through a cast.
   */
  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallChooseTypeViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Untyped entry point for MembersInjector. Passing anything other than a
   * CapitalCallChooseTypeViewModel throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CapitalCallChooseTypeViewModel) instance);
  }

  /**
   * Calling this again replaces both members with fresh provider values; the navigator is set
   * first, the same order the view model factory uses.
   */
  public void injectMembers(CapitalCallChooseTypeViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
