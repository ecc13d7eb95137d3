package com.cynoro.gp.concierge.workflow.ui.details;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

/**
 * Sets the navigator and resolver on an existing view model, the same two steps that
 * WorkflowDetailsViewModel_Factory.get() runs after construction.
 */
public final class WorkflowDetailsViewModel_MembersInjector implements a_2 {
  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 navigationResolvableProvider;

  public WorkflowDetailsViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new WorkflowDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public void injectMembers(Object instance) {
    // This overload casts, so passing anything other than a WorkflowDetailsViewModel throws
    // ClassCastException.
    injectMembers((WorkflowDetailsViewModel) instance);
  }

  public void injectMembers(WorkflowDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
