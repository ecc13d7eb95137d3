/*
 * Injects the navigator and navigation resolver declared by BaseViewModel into an already-built
 * RequestListViewModel. These are the same two steps RequestListViewModel_Factory.get() performs
 * after construction.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class RequestListViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public RequestListViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * The providers are stored, not called, until injectMembers runs.
   */
  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new RequestListViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Raw entry point; passing anything but a RequestListViewModel throws ClassCastException at the
   * cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((RequestListViewModel) instance);
  }

  public void injectMembers(RequestListViewModel instance) {
    // Each call asks both providers afresh, so repeated injection may set new instances.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
