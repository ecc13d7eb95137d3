/*
 * Builds CapitalCallRequestInvestorBreakdownViewModel instances for the dependency graph. get()
 * takes the metrics use case and the repository from their providers and passes them to the
 * constructor through newInstance(). It then sets the navigator and the navigation-resolvable
 * provider through BaseViewModel_MembersInjector. create() only wraps the four providers.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallRequestInvestorBreakdownViewModel_Factory implements Factory {
  /**
   * The providers are raw, so each get() result is cast to its expected type. A mismatched binding
   * fails with ClassCastException when get() runs, not when the factory is built.
   */
  private final Provider getSelectedFundMetricsProvider;

  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallRequestInvestorBreakdownViewModel_Factory(
      Provider getSelectedFundMetricsProvider,
      Provider requestCapitalCallRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.getSelectedFundMetricsProvider = getSelectedFundMetricsProvider;
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallRequestInvestorBreakdownViewModel get() {
    // Every provider is queried again on each call, so whether instances are shared depends on
    // each provider's scoping, not on this factory.
    CapitalCallRequestInvestorBreakdownViewModel instance = newInstance((GetSelectedFundMetricsUseCase) getSelectedFundMetricsProvider.get(), (RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get());
    // Member injection runs after the constructor returns, so the navigator and resolver are not
    // yet set while the constructor body runs.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallRequestInvestorBreakdownViewModel_Factory create(
      Provider getSelectedFundMetricsProvider,
      Provider requestCapitalCallRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallRequestInvestorBreakdownViewModel_Factory(getSelectedFundMetricsProvider, requestCapitalCallRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * This is a plain constructor call with no member injection. Callers that use it directly must
   * set the two base members themselves.
   */
  public static CapitalCallRequestInvestorBreakdownViewModel newInstance(
      GetSelectedFundMetricsUseCase getSelectedFundMetrics,
      RequestCapitalCallRepository requestCapitalCallRepository) {
    return new CapitalCallRequestInvestorBreakdownViewModel(getSelectedFundMetrics, requestCapitalCallRepository);
  }
}
