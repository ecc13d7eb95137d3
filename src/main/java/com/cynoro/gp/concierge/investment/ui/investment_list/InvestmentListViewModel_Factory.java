/*
 * Builds InvestmentListViewModel instances. get resolves the cache manager, investment and
 * investor repositories and analytics from their providers and passes them to the constructor
 * through newInstance. It then sets the navigator and navigation-resolvable provider defined on
 * the base view model. Every get call constructs a new view model and queries all six providers
 * again, so whether dependencies are shared depends on how each provider is scoped.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.network.interceptors.cache.CacheManager;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class InvestmentListViewModel_Factory implements Factory<InvestmentListViewModel> {
  /**
   * The six providers are only stored here; none is queried until get runs, so building the
   * factory builds no dependencies.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<InvestorRepository> investorRepositoryProvider;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public InvestmentListViewModel_Factory(Provider<CacheManager> cacheManagerProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public InvestmentListViewModel get() {
    // Provider order matches the constructor's parameter order: cache manager, investment
    // repository, investor repository, analytics.
    InvestmentListViewModel instance = newInstance(cacheManagerProvider.get(), investmentRepositoryProvider.get(), investorRepositoryProvider.get(), mobileAnalyticsProvider.get());
    // Base members are set only after construction returns, so the constructor must not rely on
    // the navigator or resolvable provider.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static InvestmentListViewModel_Factory create(Provider<CacheManager> cacheManagerProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    // Equivalent to the public constructor, taking the same six providers in the same order.
    return new InvestmentListViewModel_Factory(cacheManagerProvider, investmentRepositoryProvider, investorRepositoryProvider, mobileAnalyticsProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public static InvestmentListViewModel newInstance(CacheManager cacheManager,
      InvestmentRepository investmentRepository, InvestorRepository investorRepository,
      MobileAnalytics mobileAnalytics) {
    // Skips the two base members; a direct caller has to set them itself, as get does right after
    // this call.
    return new InvestmentListViewModel(cacheManager, investmentRepository, investorRepository, mobileAnalytics);
  }
}
