/*
 * Builds a CapitalCallSummaryViewModel from nine injected providers. get() fetches seven values
 * and passes them to the constructor through newInstance, then sets the two fields inherited from
 * the base view model through BaseViewModel_MembersInjector. The view model is therefore fully
 * usable only after get() returns, not straight after construction. create() and newInstance() are
 * static entry points, so the factory and the view model can be built without a DI graph, for
 * example in tests.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Each call to get() constructs a new view model and asks every provider for a value once. Whether
 * those values are shared between view models depends on how each provider is scoped.
 */
public final class CapitalCallSummaryViewModel_Factory implements Factory {
  /**
   * The providers are raw, so no type is checked here. A provider that returns the wrong type only
   * fails with a ClassCastException when get() casts its value.
   */
  private final Provider getSelectedFundMetricsUseCaseProvider;

  private final Provider investorRepositoryProvider;

  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider firebaseCrashlyticsProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider workflowRepositoryProvider;

  private final Provider workflowThreadRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  /**
   * The parameter order must match create() and the field assignments below, because every
   * parameter has the same raw Provider type and a swap would still compile.
   */
  public CapitalCallSummaryViewModel_Factory(
      Provider getSelectedFundMetricsUseCaseProvider,
      Provider investorRepositoryProvider,
      Provider requestCapitalCallRepositoryProvider,
      Provider firebaseCrashlyticsProvider,
      Provider mobileAnalyticsProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.getSelectedFundMetricsUseCaseProvider = getSelectedFundMetricsUseCaseProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.workflowThreadRepositoryProvider = workflowThreadRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * Construction and member injection happen in two steps. The navigator and the navigation
   * resolvable provider are not constructor parameters, so they are still unset while the
   * constructor runs.
   */
  @Override
  public CapitalCallSummaryViewModel get() {
    CapitalCallSummaryViewModel instance =
        newInstance(
            (GetSelectedFundMetricsUseCase) getSelectedFundMetricsUseCaseProvider.get(),
            (InvestorRepository) investorRepositoryProvider.get(),
            (RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(),
            (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(),
            (MobileAnalytics) mobileAnalyticsProvider.get(),
            (WorkflowRepository) workflowRepositoryProvider.get(),
            (WorkflowThreadRepository) workflowThreadRepositoryProvider.get());
    // This mirrors CapitalCallSummaryViewModel_MembersInjector.injectMembers, and the two fields
    // are set in the same order. A new base-class field would need another line here as well.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor. It takes nine providers: the first seven feed the
   * constructor and the last two feed member injection.
   */
  public static CapitalCallSummaryViewModel_Factory create(
      Provider getSelectedFundMetricsUseCaseProvider,
      Provider investorRepositoryProvider,
      Provider requestCapitalCallRepositoryProvider,
      Provider firebaseCrashlyticsProvider,
      Provider mobileAnalyticsProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallSummaryViewModel_Factory(getSelectedFundMetricsUseCaseProvider, investorRepositoryProvider, requestCapitalCallRepositoryProvider, firebaseCrashlyticsProvider, mobileAnalyticsProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Only constructor dependencies are taken here. A view model built this way still has its
   * inherited navigator fields unset until they are injected separately.
   */
  public static CapitalCallSummaryViewModel newInstance(
      GetSelectedFundMetricsUseCase getSelectedFundMetricsUseCase,
      InvestorRepository investorRepository,
      RequestCapitalCallRepository requestCapitalCallRepository, FirebaseCrashlytics firebaseCrashlytics,
      MobileAnalytics mobileAnalytics, WorkflowRepository workflowRepository,
      WorkflowThreadRepository workflowThreadRepository) {
    return new CapitalCallSummaryViewModel(getSelectedFundMetricsUseCase, investorRepository, requestCapitalCallRepository, firebaseCrashlytics, mobileAnalytics, workflowRepository, workflowThreadRepository);
  }
}
