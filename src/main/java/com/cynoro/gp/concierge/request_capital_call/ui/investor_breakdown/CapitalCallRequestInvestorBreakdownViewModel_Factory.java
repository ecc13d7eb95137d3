package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import zf.a_2;

/**
 * Each get() builds a new view model and asks every provider for its dependency again.
 */
public final class CapitalCallRequestInvestorBreakdownViewModel_Factory implements a_2 {
  private final a_2 getSelectedFundMetricsProvider;

  private final a_2 requestCapitalCallRepositoryProvider;

  private final a_2 conciergeNavigatorProvider;

  private final a_2 navigationResolvableProvider;

  public CapitalCallRequestInvestorBreakdownViewModel_Factory(
      a_2 getSelectedFundMetricsProvider,
      a_2 requestCapitalCallRepositoryProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    this.getSelectedFundMetricsProvider = getSelectedFundMetricsProvider;
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallRequestInvestorBreakdownViewModel get() {
    // Constructor arguments come first. The two base-class fields are set right after, so the
    // instance is only fully wired once get() returns.
    CapitalCallRequestInvestorBreakdownViewModel instance = newInstance((GetSelectedFundMetricsUseCase) getSelectedFundMetricsProvider.get(), (RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallRequestInvestorBreakdownViewModel_Factory create(
      a_2 getSelectedFundMetricsProvider,
      a_2 requestCapitalCallRepositoryProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    return new CapitalCallRequestInvestorBreakdownViewModel_Factory(getSelectedFundMetricsProvider, requestCapitalCallRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds the view model without the navigator and navigation resolvable provider. A caller using
   * this directly must inject those two itself.
   */
  public static CapitalCallRequestInvestorBreakdownViewModel newInstance(
      GetSelectedFundMetricsUseCase getSelectedFundMetrics,
      RequestCapitalCallRepository requestCapitalCallRepository) {
    return new CapitalCallRequestInvestorBreakdownViewModel(getSelectedFundMetrics, requestCapitalCallRepository);
  }
}
