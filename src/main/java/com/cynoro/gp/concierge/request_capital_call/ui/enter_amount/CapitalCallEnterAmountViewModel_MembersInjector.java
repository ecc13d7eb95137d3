/*
 * Sets the two fields that CapitalCallEnterAmountViewModel inherits from its base view model, the
 * navigator and the navigation resolvable provider, on an instance that already exists. The
 * untyped injectMembers casts its argument and forwards it to the typed overload. The typed
 * overload takes one value from each provider and passes it to BaseViewModel_MembersInjector.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;
import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallEnterAmountViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallEnterAmountViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallEnterAmountViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public void injectMembers(Object instance) {
    // Passing any object that is not a CapitalCallEnterAmountViewModel throws a ClassCastException
    // here.
    injectMembers((CapitalCallEnterAmountViewModel) instance);
  }

  public void injectMembers(CapitalCallEnterAmountViewModel instance) {
    // The navigator is set first and the resolvable provider second. Each provider is queried on
    // every injection, so the scope of each binding decides whether repeated injections share an
    // instance.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
