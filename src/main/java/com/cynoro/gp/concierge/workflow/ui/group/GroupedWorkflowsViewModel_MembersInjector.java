/*
 * Sets the two BaseViewModel members, the navigator and the navigation resolver, on an existing
 * GroupedWorkflowsViewModel. This repeats what GroupedWorkflowsViewModel_Factory.get() does after
 * construction, and each call pulls fresh values from both providers.
 */
package com.cynoro.gp.concierge.workflow.ui.group;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class GroupedWorkflowsViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public GroupedWorkflowsViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * Returns a new injector on every call; the providers are not called here.
   */
  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new GroupedWorkflowsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Untyped entry point; any object that is not a GroupedWorkflowsViewModel throws
   * ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((GroupedWorkflowsViewModel) instance);
  }

  public void injectMembers(GroupedWorkflowsViewModel instance) {
    // The navigator is set before the resolver, the same order the factory uses.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
