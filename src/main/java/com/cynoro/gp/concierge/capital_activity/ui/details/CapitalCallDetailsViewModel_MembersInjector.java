package com.cynoro.gp.concierge.capital_activity.ui.details;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CapitalCallDetailsViewModel_MembersInjector implements ke.a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public CapitalCallDetailsViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static ke.a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new CapitalCallDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  // Entry point used through the untyped injector interface.
  public void injectMembers(Object instance) {
    // An argument of any other type throws ClassCastException here.
    injectMembers((CapitalCallDetailsViewModel) instance);
  }

  public void injectMembers(CapitalCallDetailsViewModel instance) {
    // Both fields are queried on every call; nothing is cached between injections.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
