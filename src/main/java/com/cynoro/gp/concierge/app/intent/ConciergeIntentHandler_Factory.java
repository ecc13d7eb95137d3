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

import ja.c_2;

import zf.a_2;

/**
 * Builds a ConciergeIntentHandler from ten dependency sources. The fields hold the sources, not
 * the resolved values, so every get() reads all ten again and builds a new handler.
 */
public final class ConciergeIntentHandler_Factory implements a_2 {
    private final a_2 appStatusRepositoryProvider;
    private final a_2 capitalActivityRepositoryProvider;
    private final a_2 conciergeNavigatorProvider;
    private final a_2 firebaseCrashlyticsProvider;
    private final a_2 investmentRepositoryProvider;
    private final a_2 investorRepositoryProvider;
    private final a_2 mobileAnalyticsProvider;
    private final a_2 userRepositoryProvider;
    private final a_2 workflowRepositoryProvider;
    private final a_2 workflowThreadRepositoryProvider;

    /**
     * The order is positional. create, this constructor, newInstance and the
     * ConciergeIntentHandler constructor all take the same ten in the same order. Every source
     * here has type a_2, so the compiler cannot catch two swapped arguments.
     */
    public ConciergeIntentHandler_Factory(a_2 appStatusRepositoryProvider,
                                          a_2 capitalActivityRepositoryProvider,
                                          a_2 conciergeNavigatorProvider,
                                          a_2 firebaseCrashlyticsProvider,
                                          a_2 investmentRepositoryProvider,
                                          a_2 investorRepositoryProvider,
                                          a_2 mobileAnalyticsProvider,
                                          a_2 userRepositoryProvider,
                                          a_2 workflowRepositoryProvider,
                                          a_2 workflowThreadRepositoryProvider) {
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
        // Each cast assumes the matching source yields that type. A source wired to the wrong slot
        // fails here with ClassCastException. The sources are read left to right in argument
        // order.
        return newInstance((AppStatusRepository) appStatusRepositoryProvider.get(),
                (CapitalActivityRepository) capitalActivityRepositoryProvider.get(),
                (ConciergeNavigator) conciergeNavigatorProvider.get(), (c_2) firebaseCrashlyticsProvider.get(),
                (InvestmentRepository) investmentRepositoryProvider.get(),
                (InvestorRepository) investorRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(),
                (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get(),
                (WorkflowThreadRepository) workflowThreadRepositoryProvider.get());
    }

    public static ConciergeIntentHandler_Factory create(a_2 appStatusRepositoryProvider,
                                                        a_2 capitalActivityRepositoryProvider,
                                                        a_2 conciergeNavigatorProvider,
                                                        a_2 firebaseCrashlyticsProvider,
                                                        a_2 investmentRepositoryProvider,
                                                        a_2 investorRepositoryProvider,
                                                        a_2 mobileAnalyticsProvider,
                                                        a_2 userRepositoryProvider,
                                                        a_2 workflowRepositoryProvider,
                                                        a_2 workflowThreadRepositoryProvider) {
        // Only forwards to the constructor. The argument order must match it.
        return new ConciergeIntentHandler_Factory(appStatusRepositoryProvider, capitalActivityRepositoryProvider,
                conciergeNavigatorProvider, firebaseCrashlyticsProvider, investmentRepositoryProvider,
                investorRepositoryProvider, mobileAnalyticsProvider, userRepositoryProvider, workflowRepositoryProvider,
                workflowThreadRepositoryProvider);
    }

    /**
     * Takes resolved values with distinct types, so a swapped argument fails to compile here,
     * unlike in create.
     */
    public static ConciergeIntentHandler newInstance(AppStatusRepository appStatusRepository,
                                                     CapitalActivityRepository capitalActivityRepository,
                                                     ConciergeNavigator conciergeNavigator,
                                                     c_2 firebaseCrashlytics,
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
