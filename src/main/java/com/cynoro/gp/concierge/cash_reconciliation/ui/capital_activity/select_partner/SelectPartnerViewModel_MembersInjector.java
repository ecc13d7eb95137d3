/*
 * Sets the navigator and the navigation-resolvable provider on an already constructed
 * SelectPartnerViewModel. It reads each provider once per call and hands the field writes to
 * BaseViewModel_MembersInjector.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class SelectPartnerViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public SelectPartnerViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Sets the navigator before the resolvable provider. Both providers are read again on each
     * call, so a provider that returns new objects gives each injected model its own.
     */
    public void injectMembers(SelectPartnerViewModel selectPartnerViewModel) {
        BaseViewModel_MembersInjector.injectConciergeNavigator(selectPartnerViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(selectPartnerViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }

    /**
     * Returns the raw MembersInjector type, and builds a new injector on each call.
     */
    public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new SelectPartnerViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }

    @Override
    public void injectMembers(Object obj) {
        // Any argument that is not a SelectPartnerViewModel fails this cast with a
        // ClassCastException.
        injectMembers((SelectPartnerViewModel) obj);
    }
}
