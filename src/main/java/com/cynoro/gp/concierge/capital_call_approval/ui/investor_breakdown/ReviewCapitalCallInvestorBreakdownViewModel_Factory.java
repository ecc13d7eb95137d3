/*
 * Creates the investor breakdown view model in two stages. The saved-state handle and the capital
 * activity repository go into the constructor. The navigator and navigation resolver are then set
 * on the instance through the base view model's member injector. Each get call pulls fresh values
 * from all four providers and returns a new instance.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class ReviewCapitalCallInvestorBreakdownViewModel_Factory implements Factory<ReviewCapitalCallInvestorBreakdownViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CapitalActivityRepository> capitalActivityRepositoryProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ReviewCapitalCallInvestorBreakdownViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CapitalActivityRepository> capitalActivityRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ReviewCapitalCallInvestorBreakdownViewModel get() {
    // Construction must come first because the members injector needs an existing instance.
    // Without the next two lines, the base class navigation fields would stay unset.
    ReviewCapitalCallInvestorBreakdownViewModel instance = newInstance(savedStateHandleProvider.get(), capitalActivityRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ReviewCapitalCallInvestorBreakdownViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CapitalActivityRepository> capitalActivityRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ReviewCapitalCallInvestorBreakdownViewModel_Factory(savedStateHandleProvider, capitalActivityRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Runs the constructor alone, so an instance made here lacks the navigator and resolver that get
   * adds.
   */
  public static ReviewCapitalCallInvestorBreakdownViewModel newInstance(
      SavedStateHandle savedStateHandle, CapitalActivityRepository capitalActivityRepository) {
    return new ReviewCapitalCallInvestorBreakdownViewModel(savedStateHandle, capitalActivityRepository);
  }
}
