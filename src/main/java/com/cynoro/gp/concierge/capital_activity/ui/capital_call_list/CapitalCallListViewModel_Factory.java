/*
 * Creates CapitalCallListViewModel in two phases. First it calls the constructor with the investor
 * repository, capital activity repository, refresh use case and analytics. Then it supplies the
 * navigator and navigation resolvable provider through BaseViewModel_MembersInjector. The six
 * providers are stored by the constructor, and every get call resolves each of them again.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.capital_activity.domain.RefreshCapitalActivitySummariesUseCase;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallListViewModel_Factory implements Factory<CapitalCallListViewModel> {
  private final Provider<InvestorRepository> investorRepositoryProvider;

  private final Provider<CapitalActivityRepository> capitalActivityRepositoryProvider;

  private final Provider<RefreshCapitalActivitySummariesUseCase> refreshCapitalActivitySummariesUseCaseProvider;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  /**
   * Nothing is resolved here; the six providers are only kept for later get calls.
   */
  public CapitalCallListViewModel_Factory(Provider<InvestorRepository> investorRepositoryProvider,
      Provider<CapitalActivityRepository> capitalActivityRepositoryProvider,
      Provider<RefreshCapitalActivitySummariesUseCase> refreshCapitalActivitySummariesUseCaseProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
    this.refreshCapitalActivitySummariesUseCaseProvider = refreshCapitalActivitySummariesUseCaseProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallListViewModel get() {
    // Only four dependencies go through the constructor. The navigator and navigation resolvable
    // provider belong to the base view model, and they are applied after construction.
    CapitalCallListViewModel instance = newInstance(investorRepositoryProvider.get(), capitalActivityRepositoryProvider.get(), refreshCapitalActivitySummariesUseCaseProvider.get(), mobileAnalyticsProvider.get());
    // Both injections run after newInstance returns. Code in the CapitalCallListViewModel
    // constructor therefore runs before either of these two values has been supplied.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallListViewModel_Factory create(
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<CapitalActivityRepository> capitalActivityRepositoryProvider,
      Provider<RefreshCapitalActivitySummariesUseCase> refreshCapitalActivitySummariesUseCaseProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new CapitalCallListViewModel_Factory(investorRepositoryProvider, capitalActivityRepositoryProvider, refreshCapitalActivitySummariesUseCaseProvider, mobileAnalyticsProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Unlike get, this skips the two base view model injections. A caller using it directly must
   * apply CapitalCallListViewModel_MembersInjector afterwards to supply them.
   */
  public static CapitalCallListViewModel newInstance(InvestorRepository investorRepository,
      CapitalActivityRepository capitalActivityRepository,
      RefreshCapitalActivitySummariesUseCase refreshCapitalActivitySummariesUseCase,
      MobileAnalytics mobileAnalytics) {
    return new CapitalCallListViewModel(investorRepository, capitalActivityRepository, refreshCapitalActivitySummariesUseCase, mobileAnalytics);
  }
}
