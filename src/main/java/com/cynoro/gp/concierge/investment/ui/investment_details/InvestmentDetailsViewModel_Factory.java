/*
 * Creates InvestmentDetailsViewModel instances in two stages. Four providers feed the constructor
 * through newInstance, then two more supply the navigator and navigation resolver that
 * BaseViewModel receives by member injection. Each get call builds a new view model and reads all
 * six providers.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import javax.inject.Provider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;


public final class InvestmentDetailsViewModel_Factory implements Factory {
  private final Provider investmentRepositoryProvider;

  private final Provider investorRepositoryProvider;

  private final Provider firebaseCrashlyticsProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public InvestmentDetailsViewModel_Factory(
      Provider investmentRepositoryProvider,
      Provider investorRepositoryProvider,
      Provider firebaseCrashlyticsProvider,
      Provider mobileAnalyticsProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public InvestmentDetailsViewModel get() {
    // The constructor takes only the repositories, Crashlytics and analytics; the navigator and
    // resolver can be set only after this object exists.
    InvestmentDetailsViewModel instance = newInstance((InvestmentRepository) investmentRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get());
    // Because these fields are set after construction, the constructors of
    // InvestmentDetailsViewModel and BaseViewModel cannot rely on the navigator or resolver being
    // present.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is read until get runs.
   */
  public static InvestmentDetailsViewModel_Factory create(
      Provider investmentRepositoryProvider,
      Provider investorRepositoryProvider,
      Provider firebaseCrashlyticsProvider,
      Provider mobileAnalyticsProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new InvestmentDetailsViewModel_Factory(investmentRepositoryProvider, investorRepositoryProvider, firebaseCrashlyticsProvider, mobileAnalyticsProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds a view model from its constructor dependencies alone. A caller using this path must set
   * the navigator and resolver itself, as get does.
   */
  public static InvestmentDetailsViewModel newInstance(InvestmentRepository investmentRepository,
      InvestorRepository investorRepository, FirebaseCrashlytics firebaseCrashlytics,
      MobileAnalytics mobileAnalytics) {
    return new InvestmentDetailsViewModel(investmentRepository, investorRepository, firebaseCrashlytics, mobileAnalytics);
  }
}
