/*
 * Builds InvestmentFiltersViewModel instances for the injection graph. get pulls the two
 * constructor dependencies from their providers and constructs through newInstance. It then sets
 * the navigator and navigation-resolvable provider declared on the base view model. Each get call
 * makes a new view model and asks every provider afresh, so any sharing comes from the providers'
 * own scoping.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class InvestmentFiltersViewModel_Factory implements Factory<InvestmentFiltersViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs.
   */
  private final Provider<GetFundsForSelectedFirmUseCase> getFundsForSelectedFirmProvider;

  private final Provider<InvestmentRepository> investmentRepositoryProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public InvestmentFiltersViewModel_Factory(
      Provider<GetFundsForSelectedFirmUseCase> getFundsForSelectedFirmProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.getFundsForSelectedFirmProvider = getFundsForSelectedFirmProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public InvestmentFiltersViewModel get() {
    // Construction finishes before member injection, so the constructor cannot yet use the two
    // base members set on the next lines.
    InvestmentFiltersViewModel instance = newInstance(getFundsForSelectedFirmProvider.get(), investmentRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static InvestmentFiltersViewModel_Factory create(
      Provider<GetFundsForSelectedFirmUseCase> getFundsForSelectedFirmProvider,
      Provider<InvestmentRepository> investmentRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    // Equivalent to the public constructor, taking the same four providers in the same order.
    return new InvestmentFiltersViewModel_Factory(getFundsForSelectedFirmProvider, investmentRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public static InvestmentFiltersViewModel newInstance(
      GetFundsForSelectedFirmUseCase getFundsForSelectedFirmUseCase,
      InvestmentRepository investmentRepository) {
    // Builds without the base members; a direct caller must set them itself, as get does right
    // after this call.
    return new InvestmentFiltersViewModel(getFundsForSelectedFirmUseCase, investmentRepository);
  }
}
