/*
 * Builds GroupedWorkflowsViewModel for Dagger in two stages: construction from four dependencies,
 * then injection of the navigator and navigation resolver that BaseViewModel declares. get() pulls
 * one value from each of the six providers on every call, so each call yields a new view model.
 * The static create and newInstance methods let callers build the factory, or a bare view model,
 * without going through get().
 */
package com.cynoro.gp.concierge.workflow.ui.group;

import javax.inject.Provider;
import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;

public final class GroupedWorkflowsViewModel_Factory implements Factory {
  /**
   * Providers are untyped, so get() casts each result; providers passed in a different order fail
   * there with ClassCastException rather than at construction.
   */
  private final Provider featureFlagManagerProvider;

  private final Provider workflowRepositoryProvider;

  private final Provider workflowThreadRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  /**
   * Parameter order must match the casts in get(): the first four feed the constructor and the
   * last two feed member injection.
   */
  public GroupedWorkflowsViewModel_Factory(
      Provider featureFlagManagerProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.workflowThreadRepositoryProvider = workflowThreadRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public GroupedWorkflowsViewModel get() {
    // The constructor takes only four dependencies, so the base-class navigator and resolver stay
    // unset until the two calls below, and the constructor cannot use them.
    GroupedWorkflowsViewModel instance = newInstance((FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get(), (WorkflowThreadRepository) workflowThreadRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static GroupedWorkflowsViewModel_Factory create(
      Provider featureFlagManagerProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new GroupedWorkflowsViewModel_Factory(featureFlagManagerProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Skips member injection: a view model made here has no navigator or resolver until
   * BaseViewModel_MembersInjector sets them.
   */
  public static GroupedWorkflowsViewModel newInstance(
      FeatureFlagManagerInterface featureFlagManager, WorkflowRepository workflowRepository,
      WorkflowThreadRepository workflowThreadRepository, SavedStateHandle savedStateHandle) {
    return new GroupedWorkflowsViewModel(featureFlagManager, workflowRepository, workflowThreadRepository, savedStateHandle);
  }
}
