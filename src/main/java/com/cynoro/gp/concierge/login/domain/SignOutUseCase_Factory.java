package com.cynoro.gp.concierge.login.domain;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.session.SessionManager;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.notification.data.NotificationManager;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;

import zf.a_2;

/**
 * Holds seven providers and builds a new SignOutUseCase from their current values on each get().
 * Fields follow the alphabetical order of the dependency type names.
 */
public final class SignOutUseCase_Factory implements a_2 {
  private final a_2 appStatusRepositoryProvider;

  private final a_2 investorRepositoryProvider;

  private final a_2 mobileAnalyticsProvider;

  private final a_2 notificationManagerProvider;

  private final a_2 sessionManagerProvider;

  private final a_2 userRepositoryProvider;

  private final a_2 workflowRepositoryProvider;

  /**
   * Seven positional a_2 arguments. The compiler cannot catch a swapped pair, which shows up only
   * when get() casts the value.
   */
  public SignOutUseCase_Factory(a_2 appStatusRepositoryProvider,
      a_2 investorRepositoryProvider,
      a_2 mobileAnalyticsProvider,
      a_2 notificationManagerProvider,
      a_2 sessionManagerProvider,
      a_2 userRepositoryProvider,
      a_2 workflowRepositoryProvider) {
    this.appStatusRepositoryProvider = appStatusRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    // Providers are asked in declaration order, app status first and workflow last. A provider
    // with side effects sees this ordering.
    return newInstance((AppStatusRepository) appStatusRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (NotificationManager) notificationManagerProvider.get(), (SessionManager) sessionManagerProvider.get(), (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static SignOutUseCase_Factory create(
      a_2 appStatusRepositoryProvider,
      a_2 investorRepositoryProvider,
      a_2 mobileAnalyticsProvider,
      a_2 notificationManagerProvider,
      a_2 sessionManagerProvider,
      a_2 userRepositoryProvider,
      a_2 workflowRepositoryProvider) {
    return new SignOutUseCase_Factory(appStatusRepositoryProvider, investorRepositoryProvider, mobileAnalyticsProvider, notificationManagerProvider, sessionManagerProvider, userRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * The order here must mirror the SignOutUseCase constructor. Seven dependencies of distinct
   * types mean a mismatch fails to compile in this method.
   */
  public static SignOutUseCase newInstance(AppStatusRepository appStatusRepository,
      InvestorRepository investorRepository, MobileAnalytics mobileAnalytics,
      NotificationManager notificationManager, SessionManager sessionManager,
      UserRepository userRepository, WorkflowRepository workflowRepository) {
    return new SignOutUseCase(appStatusRepository, investorRepository, mobileAnalytics, notificationManager, sessionManager, userRepository, workflowRepository);
  }
}
