package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

/**
 * Sets only the members that BaseViewModel declares. The view model's constructor arguments are
 * not handled here.
 */
public final class ReimbursementSelectBeneficiaryViewModel_MembersInjector implements a_2 {
    private final zf.a_2 conciergeNavigatorProvider;

    private final zf.a_2 navigationResolvableProvider;

    public ReimbursementSelectBeneficiaryViewModel_MembersInjector(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * This is the untyped entry point. An object of any other type fails the cast with a
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ReimbursementSelectBeneficiaryViewModel) instance);
  }

  public void injectMembers(ReimbursementSelectBeneficiaryViewModel instance) {
    // The providers are queried on each call, so every injection takes whatever they yield at that
    // moment.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }

  public static a_2 create(
      zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new ReimbursementSelectBeneficiaryViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }
}
