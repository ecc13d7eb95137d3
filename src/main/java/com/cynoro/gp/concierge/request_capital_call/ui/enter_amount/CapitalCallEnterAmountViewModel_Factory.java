package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import zf.a_2;

/**
 * Builds a CapitalCallEnterAmountViewModel from five providers, and each get() call constructs a
 * new instance.
 */
public final class CapitalCallEnterAmountViewModel_Factory implements a_2 {
  private final a_2 requestCapitalCallRepositoryProvider;

  private final a_2 getSelectedFundMetricsProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 conciergeNavigatorProvider;

  private final a_2 navigationResolvableProvider;

  public CapitalCallEnterAmountViewModel_Factory(
      a_2 requestCapitalCallRepositoryProvider,
      a_2 getSelectedFundMetricsProvider,
      a_2 savedStateHandleProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.getSelectedFundMetricsProvider = getSelectedFundMetricsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallEnterAmountViewModel get() {
    // The constructor takes only the first three dependencies. The navigator and resolver are set
    // afterwards through the base-class injector, so they are still unset while the constructor
    // runs.
    CapitalCallEnterAmountViewModel instance = newInstance((RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(), (GetSelectedFundMetricsUseCase) getSelectedFundMetricsProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor, because all five parameters share one type and
   * a swap still compiles.
   */
  public static CapitalCallEnterAmountViewModel_Factory create(
      a_2 requestCapitalCallRepositoryProvider,
      a_2 getSelectedFundMetricsProvider,
      a_2 savedStateHandleProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    return new CapitalCallEnterAmountViewModel_Factory(requestCapitalCallRepositoryProvider, getSelectedFundMetricsProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * This builds the view model without the two base-class fields. A caller using it directly must
   * set the navigator and resolver itself.
   */
  public static CapitalCallEnterAmountViewModel newInstance(
      RequestCapitalCallRepository requestCapitalCallRepository,
      GetSelectedFundMetricsUseCase getSelectedFundMetricsUseCase, SavedStateHandle savedStateHandle) {
    return new CapitalCallEnterAmountViewModel(requestCapitalCallRepository, getSelectedFundMetricsUseCase, savedStateHandle);
  }
}
