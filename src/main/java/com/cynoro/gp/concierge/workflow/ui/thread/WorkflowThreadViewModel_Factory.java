/*
 * Creates WorkflowThreadViewModel instances. get() fetches ten dependencies from their providers,
 * passes them to the constructor in a fixed order, and then sets the navigator and navigation
 * resolver inherited from BaseViewModel. All twelve providers are kept for the factory's lifetime
 * and queried on every get(), so whether a dependency is shared or fresh depends on the providers
 * supplied. create() and the constructor take the providers by position, and newInstance() covers
 * construction without member injection.
 */
package com.cynoro.gp.concierge.workflow.ui.thread;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;
import com.cynoro.gp.concierge.workflow.domain.CreateWorkflowUseCase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


public final class WorkflowThreadViewModel_Factory implements Factory {
    private final Provider attachmentRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider createWorkflowProvider;
    private final Provider featureFlagManagerProvider;
    private final Provider firebaseCrashlyticsProvider;
    private final Provider investorRepositoryProvider;
    private final Provider managementFeesRepositoryProvider;
    private final Provider mobileAnalyticsProvider;
    private final Provider navigationResolvableProvider;
    private final Provider userRepositoryProvider;
    private final Provider workflowRepositoryProvider;
    private final Provider workflowThreadRepositoryProvider;

    /**
     * Positional contract: providers 1 to 10 follow newInstance() parameter order (create-workflow
     * use case, feature flags, Crashlytics, investor, management fees, analytics, attachment,
     * user, workflow, workflow thread), and 11 and 12 are the base-class navigator and resolver.
     * The fields are declared alphabetically but assigned by position.
     */
    public WorkflowThreadViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.createWorkflowProvider = provider;
        this.featureFlagManagerProvider = provider2;
        this.firebaseCrashlyticsProvider = provider3;
        this.investorRepositoryProvider = provider4;
        this.managementFeesRepositoryProvider = provider5;
        this.mobileAnalyticsProvider = provider6;
        this.attachmentRepositoryProvider = provider7;
        this.userRepositoryProvider = provider8;
        this.workflowRepositoryProvider = provider9;
        this.workflowThreadRepositoryProvider = provider10;
        this.conciergeNavigatorProvider = provider11;
        this.navigationResolvableProvider = provider12;
    }

    @Override
    public WorkflowThreadViewModel get() {
        // Each provided value is cast to its parameter type. A provider bound to the wrong type
        // throws ClassCastException here rather than in create().
        WorkflowThreadViewModel newInstance = newInstance((CreateWorkflowUseCase) this.createWorkflowProvider.get(), (FeatureFlagManagerInterface) this.featureFlagManagerProvider.get(), (FirebaseCrashlytics) this.firebaseCrashlyticsProvider.get(), (InvestorRepository) this.investorRepositoryProvider.get(), (ManagementFeesRepository) this.managementFeesRepositoryProvider.get(), (MobileAnalytics) this.mobileAnalyticsProvider.get(), (AttachmentRepository) this.attachmentRepositoryProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (WorkflowRepository) this.workflowRepositoryProvider.get(), (WorkflowThreadRepository) this.workflowThreadRepositoryProvider.get());
        // The members are set after the constructor returns, so the constructor cannot use the
        // navigator or the resolver.
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }

    /**
     * Static entry point that forwards the twelve providers unchanged, in the constructor's
     * positional order.
     */
    public static WorkflowThreadViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        return new WorkflowThreadViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * The FirebaseCrashlytics argument is named crashLogger. The parameter order here fixes the
     * order of the constructor call.
     */
    public static WorkflowThreadViewModel newInstance(CreateWorkflowUseCase createWorkflowUseCase, FeatureFlagManagerInterface featureFlagManagerInterface, FirebaseCrashlytics crashLogger, InvestorRepository investorRepository, ManagementFeesRepository managementFeesRepository, MobileAnalytics mobileAnalytics, AttachmentRepository attachmentRepository, UserRepository userRepository, WorkflowRepository workflowRepository, WorkflowThreadRepository workflowThreadRepository) {
        return new WorkflowThreadViewModel(createWorkflowUseCase, featureFlagManagerInterface, crashLogger, investorRepository, managementFeesRepository, mobileAnalytics, attachmentRepository, userRepository, workflowRepository, workflowThreadRepository);
    }
}
