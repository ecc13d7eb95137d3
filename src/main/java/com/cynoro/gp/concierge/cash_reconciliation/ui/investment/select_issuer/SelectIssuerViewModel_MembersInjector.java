package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

public final class SelectIssuerViewModel_MembersInjector implements a_2 {
    private final zf.a_2 conciergeNavigatorProvider;
    private final zf.a_2 navigationResolvableProvider;

    /**
     * Any argument that is not a SelectIssuerViewModel fails the cast with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SelectIssuerViewModel) instance);
    }

    public void injectMembers(SelectIssuerViewModel instance) {
        // New values are read from the providers on every call. The order matches
        // SelectIssuerViewModel_Factory.get.
        BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }

    /**
     * Both providers share one type, so swapped arguments compile and only fail at the casts.
     */
    public SelectIssuerViewModel_MembersInjector(zf.a_2 conciergeNavigatorProvider, zf.a_2 navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    public static a_2 create(zf.a_2 conciergeNavigatorProvider, zf.a_2 navigationResolvableProvider) {
        return new SelectIssuerViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }
}
