/*
 * Builds ManagementFeesBreakdownViewModel in two stages. First comes constructor injection with a
 * SavedStateHandle and a ManagementFeesRepository. Then the navigator and navigation resolver are
 * injected as fields through the BaseViewModel members injector. Each get() pulls every provider
 * afresh and returns a new instance; create wires the four providers, and newInstance covers only
 * the constructor step.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class ManagementFeesBreakdownViewModel_Factory implements Factory<ManagementFeesBreakdownViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ManagementFeesRepository> managementFeesRepositoryProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ManagementFeesBreakdownViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ManagementFeesRepository> managementFeesRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.managementFeesRepositoryProvider = managementFeesRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ManagementFeesBreakdownViewModel get() {
    // Constructor arguments are resolved first, and the two BaseViewModel fields are set only
    // after the constructor returns, so the constructor cannot rely on them.
    ManagementFeesBreakdownViewModel instance = newInstance(savedStateHandleProvider.get(), managementFeesRepositoryProvider.get());
    // These are the same two calls as in
    // ManagementFeesBreakdownViewModel_MembersInjector.injectMembers, written out here; keep the
    // two in step if another BaseViewModel field is added.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static ManagementFeesBreakdownViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ManagementFeesRepository> managementFeesRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ManagementFeesBreakdownViewModel_Factory(savedStateHandleProvider, managementFeesRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * This skips member injection, so a view model built here lacks the navigator and resolver until
   * they are injected separately.
   */
  public static ManagementFeesBreakdownViewModel newInstance(SavedStateHandle savedStateHandle,
      ManagementFeesRepository managementFeesRepository) {
    return new ManagementFeesBreakdownViewModel(savedStateHandle, managementFeesRepository);
  }
}
