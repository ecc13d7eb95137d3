/*
 * Sets the two BaseViewModel fields, the navigator and the navigation resolvable provider, on a
 * ReviewTransactionViewModel that already exists. It uses the same BaseViewModel_MembersInjector
 * calls that the factory makes after construction. The providers are stored at creation and
 * resolved each time injectMembers runs, so repeated calls on one instance replace the fields with
 * whatever the providers return then.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class ReviewTransactionViewModel_MembersInjector implements MembersInjector<ReviewTransactionViewModel> {
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ReviewTransactionViewModel_MembersInjector(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  public static MembersInjector<ReviewTransactionViewModel> create(
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ReviewTransactionViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  @Override
  public void injectMembers(ReviewTransactionViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
  }
}
