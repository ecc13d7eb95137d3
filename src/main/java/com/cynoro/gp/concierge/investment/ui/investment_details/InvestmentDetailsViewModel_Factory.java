package com.cynoro.gp.concierge.investment.ui.investment_details;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ja.c_2;

import zf.a_2;

/**
 * Builds InvestmentDetailsViewModel and then sets the two BaseViewModel members.
 */
public final class InvestmentDetailsViewModel_Factory implements a_2 {
  private final a_2 investmentRepositoryProvider;

  private final a_2 investorRepositoryProvider;

  private final a_2 firebaseCrashlyticsProvider;

  private final a_2 mobileAnalyticsProvider;

  private final a_2 conciergeNavigatorProvider;

  private final a_2 navigationResolvableProvider;

  public InvestmentDetailsViewModel_Factory(
      a_2 investmentRepositoryProvider,
      a_2 investorRepositoryProvider,
      a_2 firebaseCrashlyticsProvider,
      a_2 mobileAnalyticsProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public InvestmentDetailsViewModel get() {
    // Each provider is called once per get(), so every call yields a new view model with fresh
    // lookups.
    InvestmentDetailsViewModel instance = newInstance((InvestmentRepository) investmentRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (c_2) firebaseCrashlyticsProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get());
    // The navigator and navigation provider are set only after the constructor returns, so the
    // constructor and anything it calls cannot use them yet.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static InvestmentDetailsViewModel_Factory create(
      a_2 investmentRepositoryProvider,
      a_2 investorRepositoryProvider,
      a_2 firebaseCrashlyticsProvider,
      a_2 mobileAnalyticsProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    return new InvestmentDetailsViewModel_Factory(investmentRepositoryProvider, investorRepositoryProvider, firebaseCrashlyticsProvider, mobileAnalyticsProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Takes only the four constructor arguments; a view model built here alone is left without the
   * navigator and navigation provider.
   */
  public static InvestmentDetailsViewModel newInstance(InvestmentRepository investmentRepository,
      InvestorRepository investorRepository, c_2 firebaseCrashlytics,
      MobileAnalytics mobileAnalytics) {
    return new InvestmentDetailsViewModel(investmentRepository, investorRepository, firebaseCrashlytics, mobileAnalytics);
  }
}
