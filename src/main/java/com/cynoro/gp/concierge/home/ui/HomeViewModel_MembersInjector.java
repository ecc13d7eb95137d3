/*
 * Sets two BaseViewModel members, ConciergeNavigator and NavigationResolvableProvider, on an
 * existing HomeViewModel. Each injectMembers call takes a fresh value from each provider. It
 * repeats the two steps that HomeViewModel_Factory.get() performs after construction.
 */
package com.cynoro.gp.concierge.home.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public HomeViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Returns the raw MembersInjector type, so callers lose the HomeViewModel typing and go
     * through injectMembers(Object).
     */
    public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new HomeViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Untyped entry point. The argument is cast to HomeViewModel, so any other object fails with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((HomeViewModel) instance);
    }

    public void injectMembers(HomeViewModel instance) {
        // The navigator is set before the navigation-resolvable provider, the same order as in
        // HomeViewModel_Factory.get().
        BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }
}
