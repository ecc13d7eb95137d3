/*
 * Applies the two BaseViewModel field injections, the navigator and the navigation resolvable
 * provider, to an existing SelectCapitalActivityViewModel. It holds providers rather than values,
 * so each injectMembers call fetches current instances. The factory performs the same two steps
 * itself after construction.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class SelectCapitalActivityViewModel_MembersInjector implements MembersInjector<SelectCapitalActivityViewModel> {
    private final Provider<ConciergeNavigator> conciergeNavigatorProvider;
    private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

    public SelectCapitalActivityViewModel_MembersInjector(Provider<ConciergeNavigator> conciergeNavigatorProvider, Provider<NavigationResolvableProvider> navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Static creator that returns the interface type and only stores the two providers.
     */
    public static MembersInjector<SelectCapitalActivityViewModel> create(Provider<ConciergeNavigator> conciergeNavigatorProvider, Provider<NavigationResolvableProvider> navigationResolvableProvider) {
        return new SelectCapitalActivityViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * A second call sets both fields again from the providers.
     */
    public void injectMembers(SelectCapitalActivityViewModel instance) {
        BaseViewModel_MembersInjector.injectConciergeNavigator(instance, this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, this.navigationResolvableProvider.get());
    }
}
