package com.cynoro.gp.concierge.home.ui;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.capital_activity.domain.RefreshCapitalActivitySummariesUseCase;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;
import com.cynoro.gp.concierge.workflow.domain.RefreshActiveWorkflowsUseCase;

import zf.a_2;

/**
 * Each get() creates a new HomeViewModel. It first calls the constructor, then sets the two
 * BaseViewModel members, so both groups are filled before the instance is returned.
 */
public final class HomeViewModel_Factory implements a_2 {
    private final a_2 capitalActivityRepositoryProvider;
    private final a_2 conciergeNavigatorProvider;
    private final a_2 featureFlagManagerProvider;
    private final a_2 investorRepositoryProvider;
    private final a_2 mobileAnalyticsProvider;
    private final a_2 navigationResolvableProvider;
    private final a_2 refreshActiveWorkflowsProvider;
    private final a_2 refreshCapitalActivitySummariesUseCaseProvider;
    private final a_2 userRepositoryProvider;
    private final a_2 workflowRepositoryProvider;
    private final a_2 workflowThreadRepositoryProvider;

    /**
     * Eleven providers: nine feed constructor arguments in order, and the last two (navigator and
     * navigation resolvable) feed member injection. The parameter order must stay the same as in
     * create().
     */
    public HomeViewModel_Factory(a_2 featureFlagManagerProvider, a_2 investorRepositoryProvider, a_2 mobileAnalyticsProvider, a_2 userRepositoryProvider, a_2 capitalActivityRepositoryProvider, a_2 refreshActiveWorkflowsProvider, a_2 workflowRepositoryProvider, a_2 workflowThreadRepositoryProvider, a_2 refreshCapitalActivitySummariesUseCaseProvider, a_2 conciergeNavigatorProvider, a_2 navigationResolvableProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.investorRepositoryProvider = investorRepositoryProvider;
        this.mobileAnalyticsProvider = mobileAnalyticsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
        this.refreshActiveWorkflowsProvider = refreshActiveWorkflowsProvider;
        this.workflowRepositoryProvider = workflowRepositoryProvider;
        this.workflowThreadRepositoryProvider = workflowThreadRepositoryProvider;
        this.refreshCapitalActivitySummariesUseCaseProvider = refreshCapitalActivitySummariesUseCaseProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.navigationResolvableProvider = navigationResolvableProvider;
    }

    public static HomeViewModel_Factory create(a_2 featureFlagManagerProvider, a_2 investorRepositoryProvider, a_2 mobileAnalyticsProvider, a_2 userRepositoryProvider, a_2 capitalActivityRepositoryProvider, a_2 refreshActiveWorkflowsProvider, a_2 workflowRepositoryProvider, a_2 workflowThreadRepositoryProvider, a_2 refreshCapitalActivitySummariesUseCaseProvider, a_2 conciergeNavigatorProvider, a_2 navigationResolvableProvider) {
        return new HomeViewModel_Factory(featureFlagManagerProvider, investorRepositoryProvider, mobileAnalyticsProvider, userRepositoryProvider, capitalActivityRepositoryProvider, refreshActiveWorkflowsProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider, refreshCapitalActivitySummariesUseCaseProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Performs only the constructor part. An instance made here has no navigator or navigation
     * resolvable provider until members are injected, as get() does.
     */
    public static HomeViewModel newInstance(FeatureFlagManagerInterface featureFlagManager, InvestorRepository investorRepository, MobileAnalytics mobileAnalytics, UserRepository userRepository, CapitalActivityRepository capitalActivityRepository, RefreshActiveWorkflowsUseCase refreshActiveWorkflowsUseCase, WorkflowRepository workflowRepository, WorkflowThreadRepository workflowThreadRepository, RefreshCapitalActivitySummariesUseCase refreshCapitalActivitySummariesUseCase) {
        return new HomeViewModel(featureFlagManager, investorRepository, mobileAnalytics, userRepository, capitalActivityRepository, refreshActiveWorkflowsUseCase, workflowRepository, workflowThreadRepository, refreshCapitalActivitySummariesUseCase);
    }

    @Override // zf.a_2
    public HomeViewModel get() {
        // Each provider is asked again on every get(), in constructor order. Each cast fails with
        // ClassCastException if a provider yields another type.
        HomeViewModel newInstance = newInstance((FeatureFlagManagerInterface) this.featureFlagManagerProvider.get(), (InvestorRepository) this.investorRepositoryProvider.get(), (MobileAnalytics) this.mobileAnalyticsProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (CapitalActivityRepository) this.capitalActivityRepositoryProvider.get(), (RefreshActiveWorkflowsUseCase) this.refreshActiveWorkflowsProvider.get(), (WorkflowRepository) this.workflowRepositoryProvider.get(), (WorkflowThreadRepository) this.workflowThreadRepositoryProvider.get(), (RefreshCapitalActivitySummariesUseCase) this.refreshCapitalActivitySummariesUseCaseProvider.get());
        // Member injection follows construction. The constructor therefore cannot rely on the
        // navigator or resolvable provider, because both are set only after it returns.
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }
}
