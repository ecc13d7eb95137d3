package com.cynoro.gp.concierge.workflow.ui.thread;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import ke.a_2;

/**
 * Fills only the two base-class fields, the same pair the factory sets after construction.
 */
public final class WorkflowThreadViewModel_MembersInjector implements a_2 {
    private final zf.a_2 conciergeNavigatorProvider;
    private final zf.a_2 navigationResolvableProvider;

    public WorkflowThreadViewModel_MembersInjector(zf.a_2 provider, zf.a_2 provider2) {
        this.conciergeNavigatorProvider = provider;
        this.navigationResolvableProvider = provider2;
    }

    public static a_2 create(zf.a_2 provider, zf.a_2 provider2) {
        return new WorkflowThreadViewModel_MembersInjector(provider, provider2);
    }

    /**
     * Untyped entry point. An argument of any other type throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((WorkflowThreadViewModel) obj);
    }

    /**
     * Queries both providers on each call. Injecting twice may swap in new navigator and
     * resolvable-provider values.
     */
    public void injectMembers(WorkflowThreadViewModel workflowThreadViewModel) {
        BaseViewModel_MembersInjector.injectConciergeNavigator(workflowThreadViewModel, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(workflowThreadViewModel, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
    }
}
