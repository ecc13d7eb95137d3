/*
 * Builds a ConciergeIntentHandler for Dagger from ten dependency providers and the
 * ConciergeIntentModule's own provide method. The constructor or create() only stores the module
 * and the providers. Each get() call then asks every provider for a value, casts it to its
 * declared type and passes all ten, in a fixed order, to the static provide method. That method
 * calls the module instance and rejects a null result before returning it. Nothing is cached here,
 * so whether repeated get() calls share a handler depends on the module and the providers.
 */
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

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory implements Factory {
  /**
   * Receiver for the provide call in get(); a null module fails there with NullPointerException.
   */
  private final ConciergeIntentModule module;

  /**
   * Each Provider field is a raw type, so the matching cast in get() is the only type check; a
   * provider yielding the wrong type fails there with ClassCastException.
   */
  private final Provider appStatusRepositoryProvider;

  private final Provider capitalActivityRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  /**
   * Its value is cast to FirebaseCrashlytics in get(), so this provider must yield a FirebaseCrashlytics whatever
   * its name suggests.
   */
  private final Provider firebaseCrashlyticsProvider;

  private final Provider investmentRepositoryProvider;

  private final Provider investorRepositoryProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider userRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  private final Provider workflowThreadRepositoryProvider;

  /**
   * Stores the module and the ten providers without calling any of them; no dependency is resolved
   * until get().
   */
  public ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory(
      ConciergeIntentModule module, Provider appStatusRepositoryProvider,
      Provider capitalActivityRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider firebaseCrashlyticsProvider,
      Provider investmentRepositoryProvider,
      Provider investorRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider userRepositoryProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider) {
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

  @Override
  public ConciergeIntentHandler get() {
    // Providers are read left to right in the provide method's parameter order, so any reordering
    // must change this call and that signature together.
    return provideConciergeIntentHandler$app_release(module, (AppStatusRepository) appStatusRepositoryProvider.get(), (CapitalActivityRepository) capitalActivityRepositoryProvider.get(), (ConciergeNavigator) conciergeNavigatorProvider.get(), (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), (InvestmentRepository) investmentRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get(), (WorkflowThreadRepository) workflowThreadRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory create(
      ConciergeIntentModule module, Provider appStatusRepositoryProvider,
      Provider capitalActivityRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider firebaseCrashlyticsProvider,
      Provider investmentRepositoryProvider,
      Provider investorRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider userRepositoryProvider,
      Provider workflowRepositoryProvider,
      Provider workflowThreadRepositoryProvider) {
    return new ConciergeIntentModule_ProvideConciergeIntentHandler$app_releaseFactory(module, appStatusRepositoryProvider, capitalActivityRepositoryProvider, conciergeNavigatorProvider, firebaseCrashlyticsProvider, investmentRepositoryProvider, investorRepositoryProvider, mobileAnalyticsProvider, userRepositoryProvider, workflowRepositoryProvider, workflowThreadRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a handler without providers; the null
   * check below applies on this path too.
   */
  public static ConciergeIntentHandler provideConciergeIntentHandler$app_release(
      ConciergeIntentModule instance, AppStatusRepository appStatusRepository,
      CapitalActivityRepository capitalActivityRepository, ConciergeNavigator conciergeNavigator,
      FirebaseCrashlytics firebaseCrashlytics, InvestmentRepository investmentRepository,
      InvestorRepository investorRepository, MobileAnalytics mobileAnalytics,
      UserRepository userRepository, WorkflowRepository workflowRepository,
      WorkflowThreadRepository workflowThreadRepository) {
    ConciergeIntentHandler handler = instance.provideConciergeIntentHandler$app_release(appStatusRepository, capitalActivityRepository, conciergeNavigator, firebaseCrashlytics, investmentRepository, investorRepository, mobileAnalytics, userRepository, workflowRepository, workflowThreadRepository);
    // Dagger's check throws NullPointerException when the module method returned null, so a null
    // handler never reaches an injection site.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
