/*
 * Sets the two members that ReviewCapitalCallViewModel receives from
 * BaseViewModel_MembersInjector, the navigator and the navigation-resolvable provider, on an
 * already built instance.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;



public final class ReviewCapitalCallViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public ReviewCapitalCallViewModel_MembersInjector(Provider provider, Provider provider2) {
        this.conciergeNavigatorProvider = provider;
        this.navigationResolvableProvider = provider2;
    }

    /**
     * The provider order follows the constructor: navigator first, then navigation resolvable.
     */
    public static MembersInjector create(Provider provider, Provider provider2) {
        return new ReviewCapitalCallViewModel_MembersInjector(provider, provider2);
    }

    /**
     * Untyped entry point. An object that is not a ReviewCapitalCallViewModel throws
     * ClassCastException before any member is set.
     */
    public void injectMembers(Object obj) {
        injectMembers((ReviewCapitalCallViewModel) obj);
    }

    public void injectMembers(ReviewCapitalCallViewModel reviewCapitalCallViewModel) {
        // Both providers are asked on every call, so injecting twice may replace the earlier
        // objects.
        BaseViewModel_MembersInjector.injectConciergeNavigator(reviewCapitalCallViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(reviewCapitalCallViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }
}
