/*
 * Builds RequestGenericSelectFundViewModel instances for Dagger. get() passes the fund use case
 * and the thread repository to the constructor, then sets the navigator and navigation resolver
 * inherited from BaseViewModel. Every get() queries each provider again, so whether a dependency
 * is shared or fresh depends on the providers supplied.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;


public final class RequestGenericSelectFundViewModel_Factory implements Factory {
    private final Provider conciergeNavigatorProvider;
    private final Provider getFundsForSelectedFirmProvider;
    private final Provider navigationResolvableProvider;
    private final Provider workflowThreadRepositoryProvider;

    /**
     * Argument order differs from field order. The first two feed the constructor and the last two
     * the base-class members, and create() forwards them in this same order.
     */
    public RequestGenericSelectFundViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.getFundsForSelectedFirmProvider = provider;
        this.workflowThreadRepositoryProvider = provider2;
        this.conciergeNavigatorProvider = provider3;
        this.navigationResolvableProvider = provider4;
    }

    @Override
    public RequestGenericSelectFundViewModel get() {
        RequestGenericSelectFundViewModel newInstance = newInstance((GetFundsForSelectedFirmUseCase) this.getFundsForSelectedFirmProvider.get(), (WorkflowThreadRepository) this.workflowThreadRepositoryProvider.get());
        // Member injection follows construction, so the navigator and resolver are still unset
        // while the constructor runs.
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }

    public static RequestGenericSelectFundViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new RequestGenericSelectFundViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Constructs the ViewModel only, leaving the navigator and navigation resolver unset.
     */
    public static RequestGenericSelectFundViewModel newInstance(GetFundsForSelectedFirmUseCase getFundsForSelectedFirmUseCase, WorkflowThreadRepository workflowThreadRepository) {
        return new RequestGenericSelectFundViewModel(getFundsForSelectedFirmUseCase, workflowThreadRepository);
    }
}
