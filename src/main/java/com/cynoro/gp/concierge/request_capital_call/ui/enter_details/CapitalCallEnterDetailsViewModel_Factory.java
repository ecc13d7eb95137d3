/*
 * Builds CapitalCallEnterDetailsViewModel instances for Dagger. get() resolves the repository and
 * the SavedStateHandle to call the constructor. It then sets the inherited navigator and
 * navigation resolvable provider through BaseViewModel_MembersInjector. Each call asks all four
 * providers again and returns a new view model. create() only stores the providers, and
 * newInstance() performs the constructor step without field injection.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallEnterDetailsViewModel_Factory implements Factory {
  /**
   * The fields are raw Providers, so each value they return has to be cast to its concrete type in
   * get().
   */
  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallEnterDetailsViewModel_Factory(
      Provider requestCapitalCallRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallEnterDetailsViewModel get() {
    // Construction has to come before the two inject calls, since they write fields of the
    // instance created here.
    CapitalCallEnterDetailsViewModel instance = newInstance((RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    // The casts turn the raw Provider results into their concrete types, and a mis-bound provider
    // fails here with a ClassCastException.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallEnterDetailsViewModel_Factory create(
      Provider requestCapitalCallRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallEnterDetailsViewModel_Factory(requestCapitalCallRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public static CapitalCallEnterDetailsViewModel newInstance(
      RequestCapitalCallRepository requestCapitalCallRepository, SavedStateHandle savedStateHandle) {
    // This sets neither the navigator nor the navigation resolvable provider. Only get() adds
    // them.
    return new CapitalCallEnterDetailsViewModel(requestCapitalCallRepository, savedStateHandle);
  }
}
