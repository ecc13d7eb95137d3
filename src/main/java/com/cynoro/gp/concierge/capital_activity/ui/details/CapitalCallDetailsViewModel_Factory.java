/*
 * Builds CapitalCallDetailsViewModel instances from five providers. get() first constructs the
 * view model through newInstance, using the repository, saved state handle and analytics
 * providers. It then sets the navigator and the navigation resolvable provider through
 * BaseViewModel_MembersInjector, so those two members stay unset until get() returns. Each get()
 * call asks every provider again and creates a new view model.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CapitalCallDetailsViewModel_Factory implements Factory {
  private final Provider capitalActivityRepositoryProvider;

  private final Provider savedStateHandleProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallDetailsViewModel_Factory(
      Provider capitalActivityRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider mobileAnalyticsProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallDetailsViewModel get() {
    // The providers are raw, so each value is cast here; a provider that returns another type
    // fails with ClassCastException before any view model exists.
    CapitalCallDetailsViewModel instance = newInstance((CapitalActivityRepository) capitalActivityRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get());
    // Member injection has to follow construction because it writes into the finished instance;
    // the navigator is set before the navigation resolvable provider.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  // Does the same as the constructor. The five providers are untyped, so they must come in the
  // constructor's order; a swapped pair would only fail at the casts in get().
  public static CapitalCallDetailsViewModel_Factory create(
      Provider capitalActivityRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider mobileAnalyticsProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallDetailsViewModel_Factory(capitalActivityRepositoryProvider, savedStateHandleProvider, mobileAnalyticsProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  // Runs only the constructor, so a view model made here lacks the two BaseViewModel members until
  // something such as CapitalCallDetailsViewModel_MembersInjector fills them.
  public static CapitalCallDetailsViewModel newInstance(
      CapitalActivityRepository capitalActivityRepository, SavedStateHandle savedStateHandle,
      MobileAnalytics mobileAnalytics) {
    return new CapitalCallDetailsViewModel(capitalActivityRepository, savedStateHandle, mobileAnalytics);
  }
}
