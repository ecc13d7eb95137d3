/*
 * Builds LicensesViewModel instances. Construction takes no arguments. Then the navigator and
 * navigation resolver are written through the shared base view-model injector, with one value
 * drawn from each provider per get call.
 */
package com.cynoro.gp.concierge.account.ui.licenses;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicensesViewModel_Factory implements Factory<LicensesViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public LicensesViewModel_Factory(Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public LicensesViewModel get() {
    // Both base fields are still unset here and are assigned only after the constructor returns.
    LicensesViewModel newInstance = newInstance();
    BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, navigationResolvableProvider.get());
    return newInstance;
  }

  public static LicensesViewModel_Factory create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    // Static counterpart to the constructor that keeps the two providers in order.
    return new LicensesViewModel_Factory(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Returns a bare instance with neither base field set; LicensesViewModel_MembersInjector can
   * fill them.
   */
  public static LicensesViewModel newInstance() {
    return new LicensesViewModel();
  }
}
