/*
 * Applies BaseViewModel's member injection, the navigator and the navigation resolver, to an
 * existing WorkflowThreadViewModel through the shared BaseViewModel_MembersInjector helpers. Only
 * those two members are set; constructor dependencies are left alone.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

import javax.inject.Provider;
import dagger.MembersInjector;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class WorkflowThreadViewModel_MembersInjector implements MembersInjector {
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public WorkflowThreadViewModel_MembersInjector(Provider provider, Provider provider2) {
        this.conciergeNavigatorProvider = provider;
        this.navigationResolvableProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new WorkflowThreadViewModel_MembersInjector(provider, provider2);
    }

    /**
     * Object overload needed by the raw MembersInjector. It casts and delegates, so any other type
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((WorkflowThreadViewModel) obj);
    }

    public void injectMembers(WorkflowThreadViewModel workflowThreadViewModel) {
        // The navigator is assigned before the resolver, and both providers are consulted afresh
        // on each injection.
        BaseViewModel_MembersInjector.injectConciergeNavigator(workflowThreadViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(workflowThreadViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }
}
