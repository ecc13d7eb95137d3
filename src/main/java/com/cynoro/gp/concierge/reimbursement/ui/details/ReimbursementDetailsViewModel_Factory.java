/*
 * Builds ReimbursementDetailsViewModel instances for the dependency graph from seven providers.
 * The first five feed the constructor through newInstance. The last two are then injected through
 * BaseViewModel_MembersInjector. Every get call asks each provider again, so each call returns a
 * new view model holding whatever those providers yield at that moment. Call order inside get
 * matters: construction comes first, and the navigator and navigation resolvable provider are
 * assigned only afterwards.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;
import com.cynoro.gp.concierge.workflow.domain.CreateWorkflowUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReimbursementDetailsViewModel_Factory implements Factory {
    /**
     * Providers are raw types, so get casts each result. A provider yielding the wrong type fails
     * with ClassCastException inside get, not at construction.
     */
    private final Provider attachmentRepositoryProvider;
    private final Provider createWorkflowProvider;
    private final Provider getBankAccountsProvider;
    private final Provider mobileAnalyticsProvider;
    private final Provider workflowThreadRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider navigationResolvableProvider;

    public ReimbursementDetailsViewModel_Factory(Provider attachmentRepositoryProvider, Provider createWorkflowProvider, Provider getBankAccountsProvider, Provider mobileAnalyticsProvider, Provider workflowThreadRepositoryProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        this.attachmentRepositoryProvider = attachmentRepositoryProvider;
        this.createWorkflowProvider = createWorkflowProvider;
        this.getBankAccountsProvider = getBankAccountsProvider;
        this.mobileAnalyticsProvider = mobileAnalyticsProvider;
        this.workflowThreadRepositoryProvider = workflowThreadRepositoryProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    /**
     * Same as the constructor. The seven providers must be passed in the order get relies on,
     * since all are the raw Provider type and a swap would only fail at get time.
     */
    public static ReimbursementDetailsViewModel_Factory create(Provider attachmentRepositoryProvider, Provider createWorkflowProvider, Provider getBankAccountsProvider, Provider mobileAnalyticsProvider, Provider workflowThreadRepositoryProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new ReimbursementDetailsViewModel_Factory(attachmentRepositoryProvider, createWorkflowProvider, getBankAccountsProvider, mobileAnalyticsProvider, workflowThreadRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Takes only constructor dependencies. An instance made this way has no navigator or
     * navigation resolvable provider until those are injected separately, as get does next.
     */
    public static ReimbursementDetailsViewModel newInstance(AttachmentRepository attachmentRepository, CreateWorkflowUseCase createWorkflowUseCase, GetBankAccountsForSelectedFirmUseCase getBankAccountsForSelectedFirmUseCase, MobileAnalytics mobileAnalytics, WorkflowThreadRepository workflowThreadRepository) {
        return new ReimbursementDetailsViewModel(attachmentRepository, createWorkflowUseCase, getBankAccountsForSelectedFirmUseCase, mobileAnalytics, workflowThreadRepository);
    }

    @Override
    public ReimbursementDetailsViewModel get() {
        ReimbursementDetailsViewModel newInstance = newInstance((AttachmentRepository) this.attachmentRepositoryProvider.get(), (CreateWorkflowUseCase) this.createWorkflowProvider.get(), (GetBankAccountsForSelectedFirmUseCase) this.getBankAccountsProvider.get(), (MobileAnalytics) this.mobileAnalyticsProvider.get(), (WorkflowThreadRepository) this.workflowThreadRepositoryProvider.get());
        // Injection happens after construction, so the constructor cannot rely on the navigator or
        // navigation resolvable provider already being set.
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }
}
