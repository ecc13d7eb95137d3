package com.cynoro.gp.concierge.request_capital_call.ui.summary;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

/**
 * Performs the same two base-class injections as CapitalCallSummaryViewModel_Factory.get(). Keep
 * both in step if BaseViewModel gains injected fields.
 */
public final class CapitalCallSummaryViewModel_MembersInjector implements ke.a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public CapitalCallSummaryViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static ke.a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new CapitalCallSummaryViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a CapitalCallSummaryViewModel throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CapitalCallSummaryViewModel) instance);
  }

  /**
   * Each call asks the providers again and overwrites fields that are already set.
   */
  public void injectMembers(CapitalCallSummaryViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
