package com.cynoro.gp.concierge.workflow.ui.group;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

/**
 * Sets the two BaseViewModel members on an already built GroupedWorkflowsViewModel. The factory
 * makes the same two calls after construction, so using both just sets them twice.
 */
public final class GroupedWorkflowsViewModel_MembersInjector implements ke.a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public GroupedWorkflowsViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static ke.a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new GroupedWorkflowsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a GroupedWorkflowsViewModel throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GroupedWorkflowsViewModel) instance);
  }

  /**
   * The providers are asked again on every call, so a second injection replaces both members.
   */
  public void injectMembers(GroupedWorkflowsViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
