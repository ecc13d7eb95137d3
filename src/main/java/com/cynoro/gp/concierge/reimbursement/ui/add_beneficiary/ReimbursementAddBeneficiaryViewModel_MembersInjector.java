/*
 * Fills in the two base view-model members, the ConciergeNavigator and the
 * NavigationResolvableProvider, on an existing ReimbursementAddBeneficiaryViewModel. It does so by
 * delegating to BaseViewModel_MembersInjector, the same step
 * ReimbursementAddBeneficiaryViewModel_Factory.get performs after construction.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class ReimbursementAddBeneficiaryViewModel_MembersInjector implements MembersInjector {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ReimbursementAddBeneficiaryViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ReimbursementAddBeneficiaryViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // This raw overload casts and forwards, so passing any other type throws ClassCastException
    // before anything is injected.
    injectMembers((ReimbursementAddBeneficiaryViewModel) instance);
  }

  public void injectMembers(ReimbursementAddBeneficiaryViewModel instance) {
    // Both providers are read on every call, so injecting the same instance twice can replace its
    // navigator and resolver with new objects, depending on provider scope.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
