/*
 * Sets the two fields that CapitalCallSummaryViewModel inherits from its base view model, on an
 * instance that already exists. It delegates each field to BaseViewModel_MembersInjector, so the
 * assignments themselves live in the base class's injector. It performs the same steps that
 * CapitalCallSummaryViewModel_Factory.get() runs after construction.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class CapitalCallSummaryViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  /**
   * Holds raw providers. Values are fetched only when injectMembers runs, so each call can receive
   * new dependencies, depending on provider scope.
   */
  public CapitalCallSummaryViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallSummaryViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * This overload accepts any Object and casts it. Passing anything other than a
   * CapitalCallSummaryViewModel throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CapitalCallSummaryViewModel) instance);
  }

  public void injectMembers(CapitalCallSummaryViewModel instance) {
    // Sets the navigator first, then the navigation resolvable provider, in the same order as the
    // factory.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
