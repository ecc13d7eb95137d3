/*
 * Sets the navigator and the navigation-resolvable provider on an already constructed
 * CapitalCallSelectFundViewModel. Both writes go through BaseViewModel_MembersInjector. create()
 * wraps the providers, and the untyped injectMembers casts its argument and delegates to the typed
 * overload.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;
import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallSelectFundViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallSelectFundViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallSelectFundViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * This overload exists because the raw interface passes Object. The cast throws
   * ClassCastException for any other type.
   */
  public void injectMembers(Object instance) {
    injectMembers((CapitalCallSelectFundViewModel) instance);
  }

  public void injectMembers(CapitalCallSelectFundViewModel instance) {
    // The providers are queried on every call, so a repeated injection can swap in new instances,
    // depending on scoping.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
