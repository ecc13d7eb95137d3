/*
 * Builds FeesDueBottomSheetViewModel instances from four providers: the saved state handle and
 * management fees repository go to the constructor, and the navigator and navigation resolvable
 * provider are set on the finished object afterwards through BaseViewModel_MembersInjector. Each
 * get() call asks every provider again and returns a new view model.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class FeesDueBottomSheetViewModel_Factory implements Factory {
  /**
   * Providers are raw, so each value is cast in get(); a provider that yields the wrong type fails
   * there with ClassCastException.
   */
  private final Provider savedStateHandleProvider;

  private final Provider managementFeesRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public FeesDueBottomSheetViewModel_Factory(Provider savedStateHandleProvider,
      Provider managementFeesRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.managementFeesRepositoryProvider = managementFeesRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public FeesDueBottomSheetViewModel get() {
    // Base members are set only after the constructor returns, so code in the constructor must not
    // rely on the navigator or navigation resolvable provider.
    FeesDueBottomSheetViewModel instance = newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ManagementFeesRepository) managementFeesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static FeesDueBottomSheetViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider managementFeesRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new FeesDueBottomSheetViewModel_Factory(savedStateHandleProvider, managementFeesRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Calls the constructor alone; a caller using it must set the base members itself, for example
   * through FeesDueBottomSheetViewModel_MembersInjector.
   */
  public static FeesDueBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      ManagementFeesRepository managementFeesRepository) {
    return new FeesDueBottomSheetViewModel(savedStateHandle, managementFeesRepository);
  }
}
