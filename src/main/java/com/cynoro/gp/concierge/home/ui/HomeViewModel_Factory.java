/*
 * Builds HomeViewModel instances for Dagger from eleven providers. get() takes nine dependencies
 * and passes them through newInstance to the HomeViewModel constructor. It then sets the
 * ConciergeNavigator and NavigationResolvableProvider on the new object through
 * BaseViewModel_MembersInjector. Each get() call fetches from every provider again, so whether
 * view models share a dependency depends on how that provider is scoped.
 */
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
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory {
    private final Provider capitalActivityRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider featureFlagManagerProvider;
    private final Provider investorRepositoryProvider;
    private final Provider mobileAnalyticsProvider;
    private final Provider navigationResolvableProvider;
    private final Provider refreshActiveWorkflowsProvider;
    private final Provider refreshCapitalActivitySummariesUseCaseProvider;
    private final Provider userRepositoryProvider;
    private final Provider workflowRepositoryProvider;
    private final Provider workflowThreadRepositoryProvider;

    /**
     * This parameter order, used by create too, is the one callers must follow. It differs from
     * the field order, and every parameter has the raw Provider type, so swapping two arguments
     * still compiles but fails with ClassCastException in get().
     */
    public HomeViewModel_Factory(Provider featureFlagManagerProvider, Provider investorRepositoryProvider, Provider mobileAnalyticsProvider, Provider userRepositoryProvider, Provider capitalActivityRepositoryProvider, Provider refreshActiveWorkflowsProvider, Provider workflowRepositoryProvider, Provider workflowThreadRepositoryProvider, Provider refreshCapitalActivitySummariesUseCaseProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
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

    public static HomeViewModel_Factory create(Provider featureFlagManagerProvider, Provider investorRepositoryProvider, Provider mobileAnalyticsProvider, Provider userRepositoryProvider, Provider capitalActivityRepositoryProvider, Provider refreshActiveWorkflowsProvider, Provider workflowRepositoryProvider, Provider workflowThreadRepositoryProvider, Provider refreshCapitalActivitySummariesUseCaseProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
        return new HomeViewModel_Factory(featureFlagManagerProvider, investorRepositoryProvider, mobileAnalyticsProvider, userRepositoryProvider, capitalActivityRepositoryProvider, refreshActiveWorkflowsProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider, refreshCapitalActivitySummariesUseCaseProvider, conciergeNavigatorProvider, navigationResolvableProvider);
    }

    /**
     * Takes only the nine constructor dependencies and does not set the navigator or the
     * navigation-resolvable provider. get() sets those afterwards, and so does
     * HomeViewModel_MembersInjector.
     */
    public static HomeViewModel newInstance(FeatureFlagManagerInterface featureFlagManager, InvestorRepository investorRepository, MobileAnalytics mobileAnalytics, UserRepository userRepository, CapitalActivityRepository capitalActivityRepository, RefreshActiveWorkflowsUseCase refreshActiveWorkflowsUseCase, WorkflowRepository workflowRepository, WorkflowThreadRepository workflowThreadRepository, RefreshCapitalActivitySummariesUseCase refreshCapitalActivitySummariesUseCase) {
        return new HomeViewModel(featureFlagManager, investorRepository, mobileAnalytics, userRepository, capitalActivityRepository, refreshActiveWorkflowsUseCase, workflowRepository, workflowThreadRepository, refreshCapitalActivitySummariesUseCase);
    }

    @Override // Provider
    public HomeViewModel get() {
        // Arguments follow newInstance's order: feature flags, investor, analytics, user, capital
        // activity, refresh workflows, workflow, workflow thread, refresh capital activity
        // summaries.
        HomeViewModel newInstance = newInstance((FeatureFlagManagerInterface) this.featureFlagManagerProvider.get(), (InvestorRepository) this.investorRepositoryProvider.get(), (MobileAnalytics) this.mobileAnalyticsProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (CapitalActivityRepository) this.capitalActivityRepositoryProvider.get(), (RefreshActiveWorkflowsUseCase) this.refreshActiveWorkflowsProvider.get(), (WorkflowRepository) this.workflowRepositoryProvider.get(), (WorkflowThreadRepository) this.workflowThreadRepositoryProvider.get(), (RefreshCapitalActivitySummariesUseCase) this.refreshCapitalActivitySummariesUseCaseProvider.get());
        // Members are set only after construction, so the HomeViewModel constructor runs before
        // the navigator and navigation-resolvable provider are in place.
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        // Returned only after both injections, so callers of get() receive an instance with both
        // members set.
        return newInstance;
    }
}
