/*
 * Sets the two BaseViewModel members, the navigator and the navigation resolver, on an already
 * constructed RequestGenericSelectFundViewModel. Each assignment is delegated to
 * BaseViewModel_MembersInjector. This mirrors the member step that the ViewModel factory performs
 * inline after construction.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class RequestGenericSelectFundViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public RequestGenericSelectFundViewModel_MembersInjector(Provider provider, Provider provider2) {
        this.conciergeNavigatorProvider = provider;
        this.navigationResolvableProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new RequestGenericSelectFundViewModel_MembersInjector(provider, provider2);
    }

    /**
     * Untyped entry point required by the raw MembersInjector. It casts and delegates, so any
     * other object type throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((RequestGenericSelectFundViewModel) obj);
    }

    public void injectMembers(RequestGenericSelectFundViewModel requestGenericSelectFundViewModel) {
        // The navigator is set before the resolver. Providers are queried on every call, so each
        // injection gets whatever instance their scope yields.
        BaseViewModel_MembersInjector.injectConciergeNavigator(requestGenericSelectFundViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(requestGenericSelectFundViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }
}
