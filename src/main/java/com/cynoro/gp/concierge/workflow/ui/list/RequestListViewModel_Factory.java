/*
 * Builds RequestListViewModel for Dagger. get() draws one value from each of nine providers,
 * constructs the view model from the first seven, then sets the navigator and navigation resolver
 * through BaseViewModel_MembersInjector, so those two are absent while the constructor runs. Every
 * get() call constructs a new view model. create wraps the providers without calling them, and
 * newInstance builds a view model with no member injection.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;
import com.cynoro.gp.concierge.workflow.domain.GetPaginatedWorkflowsUseCase;
import com.cynoro.gp.concierge.workflow.domain.RefreshActiveWorkflowsUseCase;

public final class RequestListViewModel_Factory implements Factory {
  /**
   * Raw providers: the cast in get() is the only type check, so a provider of the wrong type fails
   * there with ClassCastException.
   */
  private final Provider featureFlagManagerProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider getPaginatedWorkflowsProvider;

  private final Provider investorRepositoryProvider;

  private final Provider refreshActiveWorkflowsUseCaseProvider;

  private final Provider workflowRepositoryProvider;

  private final Provider workflowThreadRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  /**
   * Order matters: the first seven providers feed newInstance by position, matching its
   * parameters, and the last two go to member injection.
   */
  public RequestListViewModel_Factory(
      Provider featureFlagManagerProvider,
      Provider mobileAnalyticsProvider,
      Provider getPaginatedWorkflowsProvider,
      Provider investorRepositoryProvider,
      Provider refreshActiveWorkflowsUseCaseProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.getPaginatedWorkflowsProvider = getPaginatedWorkflowsProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.refreshActiveWorkflowsUseCaseProvider = refreshActiveWorkflowsUseCaseProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.workflowThreadRepositoryProvider = workflowThreadRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public RequestListViewModel get() {
    // Arguments are evaluated left to right, so the feature-flag provider runs first and the
    // thread-repository provider last, all before the view model exists.
    RequestListViewModel instance = newInstance((FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (GetPaginatedWorkflowsUseCase) getPaginatedWorkflowsProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (RefreshActiveWorkflowsUseCase) refreshActiveWorkflowsUseCaseProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get(), (WorkflowThreadRepository) workflowThreadRepositoryProvider.get());
    // Runs only after construction, so code in the constructor sees neither field set.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    // Returned fully injected; the factory caches nothing.
    return instance;
  }

  /**
   * Same as the constructor; no provider is called here.
   */
  public static RequestListViewModel_Factory create(
      Provider featureFlagManagerProvider,
      Provider mobileAnalyticsProvider,
      Provider getPaginatedWorkflowsProvider,
      Provider investorRepositoryProvider,
      Provider refreshActiveWorkflowsUseCaseProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new RequestListViewModel_Factory(featureFlagManagerProvider, mobileAnalyticsProvider, getPaginatedWorkflowsProvider, investorRepositoryProvider, refreshActiveWorkflowsUseCaseProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds without the navigator or resolver; those stay unset until they are injected, as get()
   * does.
   */
  public static RequestListViewModel newInstance(FeatureFlagManagerInterface featureFlagManager,
      MobileAnalytics analytics, GetPaginatedWorkflowsUseCase getPaginatedWorkflowsUseCase,
      InvestorRepository investorRepository,
      RefreshActiveWorkflowsUseCase refreshActiveWorkflowsUseCase,
      WorkflowRepository workflowRepository, WorkflowThreadRepository workflowThreadRepository) {
    return new RequestListViewModel(featureFlagManager, analytics, getPaginatedWorkflowsUseCase, investorRepository, refreshActiveWorkflowsUseCase, workflowRepository, workflowThreadRepository);
  }
}
