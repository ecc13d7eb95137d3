/*
 * Builds ConciergeIntentHandler instances for Dagger from ten providers, one per dependency. The
 * constructor and create only store the providers, and nothing is fetched until get(). get() pulls
 * one value from each provider, casts it to the dependency type and passes all ten to newInstance,
 * which calls the ConciergeIntentHandler constructor. Each get() fetches anew and returns a new
 * handler, so whether dependencies are shared between handlers depends on how each provider
 * behaves.
 */
package com.cynoro.gp.concierge.app.intent;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConciergeIntentHandler_Factory implements Factory {
    /**
     * Providers are kept rather than their values, so each handler receives whatever its provider
     * returns when get() runs, not what it would have returned when the factory was built.
     */
    private final Provider appStatusRepositoryProvider;
    private final Provider capitalActivityRepositoryProvider;
    private final Provider conciergeNavigatorProvider;
    private final Provider firebaseCrashlyticsProvider;
    private final Provider investmentRepositoryProvider;
    private final Provider investorRepositoryProvider;
    private final Provider mobileAnalyticsProvider;
    private final Provider userRepositoryProvider;
    private final Provider workflowRepositoryProvider;
    private final Provider workflowThreadRepositoryProvider;

    /**
     * The order is positional. create, this constructor, newInstance and the
     * ConciergeIntentHandler constructor all take the same ten in the same order. Every source
     * here has type Provider, so the compiler cannot catch two swapped arguments.
     */
    public ConciergeIntentHandler_Factory(Provider appStatusRepositoryProvider,
                                          Provider capitalActivityRepositoryProvider,
                                          Provider conciergeNavigatorProvider,
                                          Provider firebaseCrashlyticsProvider,
                                          Provider investmentRepositoryProvider,
                                          Provider investorRepositoryProvider,
                                          Provider mobileAnalyticsProvider,
                                          Provider userRepositoryProvider,
                                          Provider workflowRepositoryProvider,
                                          Provider workflowThreadRepositoryProvider) {
        // No null checks are made here, so a null provider is only noticed when get() calls it.
        this.appStatusRepositoryProvider = appStatusRepositoryProvider;
        this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
        this.conciergeNavigatorProvider = conciergeNavigatorProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.investmentRepositoryProvider = investmentRepositoryProvider;
        this.investorRepositoryProvider = investorRepositoryProvider;
        this.mobileAnalyticsProvider = mobileAnalyticsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.workflowRepositoryProvider = workflowRepositoryProvider;
        this.workflowThreadRepositoryProvider = workflowThreadRepositoryProvider;
    }

    @Override
    public ConciergeIntentHandler get() {
        // Java evaluates these arguments left to right, so the providers are queried in field
        // order. If one throws, or yields an object that fails its cast with a ClassCastException,
        // the later providers are never called and no handler is built. For example, a failure
        // from firebaseCrashlyticsProvider leaves the investment, investor, analytics, user and
        // both workflow providers untouched.
        return newInstance((AppStatusRepository) appStatusRepositoryProvider.get(),
                (CapitalActivityRepository) capitalActivityRepositoryProvider.get(),
                (ConciergeNavigator) conciergeNavigatorProvider.get(), (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(),
                (InvestmentRepository) investmentRepositoryProvider.get(),
                (InvestorRepository) investorRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(),
                (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get(),
                (WorkflowThreadRepository) workflowThreadRepositoryProvider.get());
    }

    /**
     * Only wraps the given providers and calls none of them. A provider therefore need not be able
     * to answer yet, as long as it can by the first get().
     */
    public static ConciergeIntentHandler_Factory create(Provider appStatusRepositoryProvider,
                                                        Provider capitalActivityRepositoryProvider,
                                                        Provider conciergeNavigatorProvider,
                                                        Provider firebaseCrashlyticsProvider,
                                                        Provider investmentRepositoryProvider,
                                                        Provider investorRepositoryProvider,
                                                        Provider mobileAnalyticsProvider,
                                                        Provider userRepositoryProvider,
                                                        Provider workflowRepositoryProvider,
                                                        Provider workflowThreadRepositoryProvider) {
        return new ConciergeIntentHandler_Factory(appStatusRepositoryProvider, capitalActivityRepositoryProvider,
                conciergeNavigatorProvider, firebaseCrashlyticsProvider, investmentRepositoryProvider,
                investorRepositoryProvider, mobileAnalyticsProvider, userRepositoryProvider, workflowRepositoryProvider,
                workflowThreadRepositoryProvider);
    }

    /**
     * Takes dependencies that are already resolved and forwards them unchanged, with no checks of
     * its own. Callers that hold the objects can build a handler without providers. Adding an
     * eleventh dependency means a new provider field, an assignment in the constructor, a
     * parameter in create, a fetch and cast in get(), and a parameter here.
     */
    public static ConciergeIntentHandler newInstance(AppStatusRepository appStatusRepository,
                                                     CapitalActivityRepository capitalActivityRepository,
                                                     ConciergeNavigator conciergeNavigator,
                                                     FirebaseCrashlytics firebaseCrashlytics,
                                                     InvestmentRepository investmentRepository,
                                                     InvestorRepository investorRepository,
                                                     MobileAnalytics mobileAnalytics,
                                                     UserRepository userRepository,
                                                     WorkflowRepository workflowRepository,
                                                     WorkflowThreadRepository workflowThreadRepository) {
        return new ConciergeIntentHandler(appStatusRepository, capitalActivityRepository, conciergeNavigator,
                firebaseCrashlytics, investmentRepository, investorRepository, mobileAnalytics, userRepository,
                workflowRepository, workflowThreadRepository);
    }
}
