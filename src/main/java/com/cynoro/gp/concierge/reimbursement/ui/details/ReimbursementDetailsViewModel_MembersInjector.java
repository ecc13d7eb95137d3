/*
 * Injects the two members handled by BaseViewModel_MembersInjector, a ConciergeNavigator and a
 * NavigationResolvableProvider, into an existing ReimbursementDetailsViewModel. This is the same
 * injection that ReimbursementDetailsViewModel_Factory.get applies after construction, but here it
 * targets an instance created elsewhere.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReimbursementDetailsViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public ReimbursementDetailsViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new ReimbursementDetailsViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Casts and delegates; an object that is not a ReimbursementDetailsViewModel throws
     * ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((ReimbursementDetailsViewModel) instance);
    }

    public void injectMembers(ReimbursementDetailsViewModel reimbursementDetailsViewModel) {
        // Both providers are queried on every call, so injecting the same instance twice may
        // assign different objects if the providers are unscoped.
        BaseViewModel_MembersInjector.injectConciergeNavigator(reimbursementDetailsViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(reimbursementDetailsViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }
}
