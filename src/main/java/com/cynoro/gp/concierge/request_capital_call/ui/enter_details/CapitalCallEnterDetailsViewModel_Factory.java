package com.cynoro.gp.concierge.request_capital_call.ui.enter_details;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import zf.a_2;

/**
 * Builds a CapitalCallEnterDetailsViewModel from four providers, and each get() call constructs a
 * new instance.
 */
public final class CapitalCallEnterDetailsViewModel_Factory implements a_2 {
  private final a_2 requestCapitalCallRepositoryProvider;

  private final a_2 savedStateHandleProvider;

  private final a_2 conciergeNavigatorProvider;

  private final a_2 navigationResolvableProvider;

  public CapitalCallEnterDetailsViewModel_Factory(
      a_2 requestCapitalCallRepositoryProvider,
      a_2 savedStateHandleProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallEnterDetailsViewModel get() {
    // The navigator and resolver are injected only after construction, so the constructor cannot
    // rely on them.
    CapitalCallEnterDetailsViewModel instance = newInstance((RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor, because every parameter shares one type and a
   * swap still compiles.
   */
  public static CapitalCallEnterDetailsViewModel_Factory create(
      a_2 requestCapitalCallRepositoryProvider,
      a_2 savedStateHandleProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    return new CapitalCallEnterDetailsViewModel_Factory(requestCapitalCallRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * This builds the view model without the base-class fields, which callers must inject
   * separately.
   */
  public static CapitalCallEnterDetailsViewModel newInstance(
      RequestCapitalCallRepository requestCapitalCallRepository, SavedStateHandle savedStateHandle) {
    return new CapitalCallEnterDetailsViewModel(requestCapitalCallRepository, savedStateHandle);
  }
}
