/*
 * Builds CapitalCallEnterAmountViewModel instances for Dagger in two stages. get() first resolves
 * the repository, the selected-fund-metrics use case and the SavedStateHandle to call the
 * constructor. It then sets the navigator and the navigation resolvable provider, which the view
 * model inherits from its base class, through BaseViewModel_MembersInjector. Every call to get()
 * asks each provider again, so each call returns a new view model. create() only wraps the five
 * providers. newInstance() runs the constructor step alone.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallEnterAmountViewModel_Factory implements Factory {
  /**
   * Each provider field is a raw Provider, so every value it returns is an Object and has to be
   * cast in get().
   */
  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider getSelectedFundMetricsProvider;

  private final Provider savedStateHandleProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallEnterAmountViewModel_Factory(
      Provider requestCapitalCallRepositoryProvider,
      Provider getSelectedFundMetricsProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.getSelectedFundMetricsProvider = getSelectedFundMetricsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallEnterAmountViewModel get() {
    // The constructor has to run first, because the two base-class fields can only be set on an
    // instance that already exists.
    CapitalCallEnterAmountViewModel instance = newInstance((RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(), (GetSelectedFundMetricsUseCase) getSelectedFundMetricsProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    // The raw Provider returns Object, so this cast is where a provider bound to the wrong type
    // fails with a ClassCastException.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    // This is the last step, so the view model is returned only after both inherited fields have
    // been filled.
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallEnterAmountViewModel_Factory create(
      Provider requestCapitalCallRepositoryProvider,
      Provider getSelectedFundMetricsProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallEnterAmountViewModel_Factory(requestCapitalCallRepositoryProvider, getSelectedFundMetricsProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public static CapitalCallEnterAmountViewModel newInstance(
      RequestCapitalCallRepository requestCapitalCallRepository,
      GetSelectedFundMetricsUseCase getSelectedFundMetricsUseCase, SavedStateHandle savedStateHandle) {
    // This only calls the constructor and does not set the navigator or the navigation resolvable
    // provider. get() sets them after calling this.
    return new CapitalCallEnterAmountViewModel(requestCapitalCallRepository, getSelectedFundMetricsUseCase, savedStateHandle);
  }
}
