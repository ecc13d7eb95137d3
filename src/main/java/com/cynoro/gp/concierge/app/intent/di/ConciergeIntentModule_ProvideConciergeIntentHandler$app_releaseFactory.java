package com.cynoro.gp.concierge.app.intent.di;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.app.intent.ConciergeIntentHandler;
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository;

import crash.CrashLogger;

import inject.InstanceProvider;

import checks.ProvisionChecks;

/**
 * Supplies ConciergeIntentHandler by asking the module to build one from ten dependencies, each
 * pulled from its own provider at call time.
 */
public final class ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory implements InstanceProvider {
  private final ConciergeIntentModule module;

  private final InstanceProvider appStatusRepositoryProvider;

  private final InstanceProvider capitalActivityRepositoryProvider;

  private final InstanceProvider conciergeNavigatorProvider;

  /**
   * Its value is cast to CrashLogger in get(), so this provider must yield a CrashLogger whatever
   * its name suggests.
   */
  private final InstanceProvider firebaseCrashlyticsProvider;

  private final InstanceProvider investmentRepositoryProvider;

  private final InstanceProvider investorRepositoryProvider;

  private final InstanceProvider mobileAnalyticsProvider;

  private final InstanceProvider userRepositoryProvider;

  private final InstanceProvider workflowRepositoryProvider;

  private final InstanceProvider workflowThreadRepositoryProvider;

  /**
   * Every provider argument has the same type, so the compiler cannot catch two swapped arguments;
   * the mix-up only shows up as a ClassCastException in get(), or not at all when both yield the
   * same type.
   */
  public ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory(
      ConciergeIntentModule module, InstanceProvider appStatusRepositoryProvider,
      InstanceProvider capitalActivityRepositoryProvider,
      InstanceProvider conciergeNavigatorProvider,
      InstanceProvider firebaseCrashlyticsProvider,
      InstanceProvider investmentRepositoryProvider,
      InstanceProvider investorRepositoryProvider,
      InstanceProvider mobileAnalyticsProvider,
      InstanceProvider userRepositoryProvider,
      InstanceProvider workflowRepositoryProvider,
      InstanceProvider workflowThreadRepositoryProvider) {
    this.module = module;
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

  /**
   * Each call invokes get() on every provider again, so whether dependencies are shared across
   * handlers is decided by the providers, not here.
   */
  @Override
  public ConciergeIntentHandler get() {
    // Argument order follows the static method's parameter list; investment comes before investor
    // here, unlike in MainActivityViewModel_Factory.
    return provideConciergeIntentHandler$app_release(module, (AppStatusRepository) appStatusRepositoryProvider.get(), (CapitalActivityRepository) capitalActivityRepositoryProvider.get(), (ConciergeNavigator) conciergeNavigatorProvider.get(), (CrashLogger) firebaseCrashlyticsProvider.get(), (InvestmentRepository) investmentRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get(), (WorkflowThreadRepository) workflowThreadRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; the argument order must match it exactly.
   */
  public static ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory create(
      ConciergeIntentModule module, InstanceProvider appStatusRepositoryProvider,
      InstanceProvider capitalActivityRepositoryProvider,
      InstanceProvider conciergeNavigatorProvider,
      InstanceProvider firebaseCrashlyticsProvider,
      InstanceProvider investmentRepositoryProvider,
      InstanceProvider investorRepositoryProvider,
      InstanceProvider mobileAnalyticsProvider,
      InstanceProvider userRepositoryProvider,
      InstanceProvider workflowRepositoryProvider,
      InstanceProvider workflowThreadRepositoryProvider) {
    return new ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory(module, appStatusRepositoryProvider, capitalActivityRepositoryProvider, conciergeNavigatorProvider, firebaseCrashlyticsProvider, investmentRepositoryProvider, investorRepositoryProvider, mobileAnalyticsProvider, userRepositoryProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider);
  }

  public static ConciergeIntentHandler provideConciergeIntentHandler$app_release(
      ConciergeIntentModule instance, AppStatusRepository appStatusRepository,
      CapitalActivityRepository capitalActivityRepository, ConciergeNavigator conciergeNavigator,
      CrashLogger firebaseCrashlytics, InvestmentRepository investmentRepository,
      InvestorRepository investorRepository, MobileAnalytics mobileAnalytics,
      UserRepository userRepository, WorkflowRepository workflowRepository,
      WorkflowThreadRepository workflowThreadRepository) {
    // Building the handler is left to the module instance, so any logic in the handler's
    // construction lives there.
    ConciergeIntentHandler handler = instance.provideConciergeIntentHandler$app_release(appStatusRepository, capitalActivityRepository, conciergeNavigator, firebaseCrashlytics, investmentRepository, investorRepository, mobileAnalytics, userRepository, workflowRepository, workflowThreadRepository);
    ProvisionChecks.requireProvided(handler);
    return handler;
  }
}
