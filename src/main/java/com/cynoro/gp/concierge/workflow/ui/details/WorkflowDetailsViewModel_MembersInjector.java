/*
 * Sets the two members that WorkflowDetailsViewModel inherits from BaseViewModel on an already
 * constructed instance. The untyped injectMembers casts its argument and forwards to the typed
 * overload. That overload fetches the navigator and the navigation-resolvable provider from their
 * providers and passes each one to BaseViewModel_MembersInjector.
 */
package com.cynoro.gp.concierge.workflow.ui.details;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class WorkflowDetailsViewModel_MembersInjector implements MembersInjector {
  /**
   * Kept instead of the resolved values, so each injectMembers call asks the provider again.
   */
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public WorkflowDetailsViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new WorkflowDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Serves callers holding the raw MembersInjector type; a non-WorkflowDetailsViewModel argument
   * throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((WorkflowDetailsViewModel) instance);
  }

  public void injectMembers(WorkflowDetailsViewModel instance) {
    // These two calls perform the same injection steps, in the same order, as
    // WorkflowDetailsViewModel_Factory.get() runs after construction.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }
}
