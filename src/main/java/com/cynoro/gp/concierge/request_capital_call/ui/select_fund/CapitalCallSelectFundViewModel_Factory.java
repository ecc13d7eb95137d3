/*
 * Builds CapitalCallSelectFundViewModel instances for the dependency graph. get() takes the
 * repository and the funds use case from their providers and passes them to the constructor
 * through newInstance(). It then sets the navigator and the navigation-resolvable provider through
 * BaseViewModel_MembersInjector. create() just wraps the four providers.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallSelectFundViewModel_Factory implements Factory {
  /**
   * The providers are untyped, so each get() result is cast. A binding of the wrong type surfaces
   * as ClassCastException when get() runs.
   */
  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider getFundsForSelectedFirmProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallSelectFundViewModel_Factory(
      Provider requestCapitalCallRepositoryProvider,
      Provider getFundsForSelectedFirmProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.getFundsForSelectedFirmProvider = getFundsForSelectedFirmProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallSelectFundViewModel get() {
    // The constructor argument order is repository first, then use case. A fresh get() on every
    // call leaves instance sharing up to each provider's scoping.
    CapitalCallSelectFundViewModel instance = newInstance((RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(), (GetFundsForSelectedFirmUseCase) getFundsForSelectedFirmProvider.get());
    // These setters run only after construction, so the constructor body cannot use the navigator
    // or the resolver.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallSelectFundViewModel_Factory create(
      Provider requestCapitalCallRepositoryProvider,
      Provider getFundsForSelectedFirmProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallSelectFundViewModel_Factory(requestCapitalCallRepositoryProvider, getFundsForSelectedFirmProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * A plain constructor call with no member injection. Direct callers must set the two base
   * members themselves.
   */
  public static CapitalCallSelectFundViewModel newInstance(
      RequestCapitalCallRepository requestCapitalCallRepository,
      GetFundsForSelectedFirmUseCase getFundsForSelectedFirm) {
    return new CapitalCallSelectFundViewModel(requestCapitalCallRepository, getFundsForSelectedFirm);
  }
}
