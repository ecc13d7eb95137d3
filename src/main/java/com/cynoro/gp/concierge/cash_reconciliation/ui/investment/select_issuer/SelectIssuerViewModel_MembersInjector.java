/*
 * Sets the two BaseViewModel members on an already constructed SelectIssuerViewModel, taking a
 * fresh value from each provider on every injectMembers call.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SelectIssuerViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any object that is not a SelectIssuerViewModel.
        injectMembers((SelectIssuerViewModel) instance);
    }

    public void injectMembers(SelectIssuerViewModel instance) {
        // The same two calls, in the same order, that SelectIssuerViewModel_Factory.get makes
        // after construction.
        BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }

    public SelectIssuerViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Returns the raw MembersInjector type, so callers get no compile-time check of the instance
     * type.
     */
    public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new SelectIssuerViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }
}
