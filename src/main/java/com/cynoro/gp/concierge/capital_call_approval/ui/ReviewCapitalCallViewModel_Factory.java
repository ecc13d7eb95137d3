/*
 * Builds ReviewCapitalCallViewModel instances. get pulls five constructor dependencies from their
 * providers and constructs the view model through newInstance. It then sets the navigator and the
 * navigation-resolvable provider through BaseViewModel_MembersInjector. Because those two members
 * are injected after construction, they are unset while the constructor runs and must not be used
 * there.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.capital_call_approval.data.CapitalCallApprovalRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;


public final class ReviewCapitalCallViewModel_Factory implements Factory {
    private final Provider capitalActivityRepositoryProvider;
    private final Provider capitalCallApprovalRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider mobileAnalyticsProvider;
    private final Provider navigationResolvableProvider;
    private final Provider savedStateHandleProvider;
    private final Provider workflowRepositoryProvider;

    /**
     * The providers arrive in a fixed order: analytics, saved state, capital activity repository,
     * approval repository, workflow repository, navigator, navigation resolvable. Provider is raw,
     * so swapping two of them still compiles, and the mistake fails only at the cast in get.
     */
    public ReviewCapitalCallViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.mobileAnalyticsProvider = provider;
        this.savedStateHandleProvider = provider2;
        this.capitalActivityRepositoryProvider = provider3;
        this.capitalCallApprovalRepositoryProvider = provider4;
        this.workflowRepositoryProvider = provider5;
        this.conciergeNavigatorProvider = provider6;
        this.navigationResolvableProvider = provider7;
    }

    public static ReviewCapitalCallViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new ReviewCapitalCallViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes constructor arguments only. A view model built through this method alone still lacks
     * the navigator and the navigation-resolvable provider until something injects them.
     */
    public static ReviewCapitalCallViewModel newInstance(MobileAnalytics mobileAnalytics, SavedStateHandle savedStateHandle, CapitalActivityRepository capitalActivityRepository, CapitalCallApprovalRepository capitalCallApprovalRepository, WorkflowRepository workflowRepository) {
        return new ReviewCapitalCallViewModel(mobileAnalytics, savedStateHandle, capitalActivityRepository, capitalCallApprovalRepository, workflowRepository);
    }

    @Override
    public ReviewCapitalCallViewModel get() {
        // Every call asks each provider again and returns a fresh view model; no instance is kept.
        ReviewCapitalCallViewModel newInstance = newInstance((MobileAnalytics) this.mobileAnalyticsProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (CapitalActivityRepository) this.capitalActivityRepositoryProvider.get(), (CapitalCallApprovalRepository) this.capitalCallApprovalRepositoryProvider.get(), (WorkflowRepository) this.workflowRepositoryProvider.get());
        // These two calls come after construction because the members are fields inherited from
        // the base view model, not constructor parameters.
        BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
        BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
        return newInstance;
    }
}
