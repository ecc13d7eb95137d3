/*
 * Sets the two BaseViewModel fields, the navigator and the navigation resolvable provider, on an
 * already built ReimbursementSelectBankAccountViewModel. It performs the same two assignments that
 * the view model factory makes after construction, so an instance built elsewhere ends up in the
 * same state.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class ReimbursementSelectBankAccountViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;

    private final Provider navigationResolvableProvider;

    public ReimbursementSelectBankAccountViewModel_MembersInjector(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public void injectMembers(Object instance) {
    // Casts and delegates; an object of any other type throws ClassCastException.
    injectMembers((ReimbursementSelectBankAccountViewModel) instance);
  }

  public void injectMembers(ReimbursementSelectBankAccountViewModel instance) {
    // Reads each provider on every call rather than caching the values, so repeated injection
    // fetches fresh values.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
  }

  public static MembersInjector create(
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ReimbursementSelectBankAccountViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }
}
