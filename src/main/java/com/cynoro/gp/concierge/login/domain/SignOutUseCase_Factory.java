/*
 * Builds a new SignOutUseCase on every get() from seven dependencies held as providers. get()
 * draws one value from each provider, casts it to its type and passes all seven to newInstance,
 * which calls the SignOutUseCase constructor. The constructor, create, get and newInstance all
 * list the seven in the same order, alphabetical by name from appStatusRepository to
 * workflowRepository. That order is the only thing tying each provider to its slot.
 */
package com.cynoro.gp.concierge.login.domain;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.session.SessionManager;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.notification.data.NotificationManager;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignOutUseCase_Factory implements Factory {
  private final Provider appStatusRepositoryProvider;

  private final Provider investorRepositoryProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider notificationManagerProvider;

  private final Provider sessionManagerProvider;

  private final Provider userRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  /**
   * Seven positional Provider arguments. The compiler cannot catch a swapped pair, which shows up only
   * when get() casts the value.
   */
  public SignOutUseCase_Factory(Provider appStatusRepositoryProvider,
      Provider investorRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider notificationManagerProvider,
      Provider sessionManagerProvider,
      Provider userRepositoryProvider,
      Provider workflowRepositoryProvider) {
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
    // Providers are called left to right. The first one that throws, or that returns a value of
    // the wrong type, aborts the call before later providers run and before any SignOutUseCase
    // exists.
    return newInstance((AppStatusRepository) appStatusRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (NotificationManager) notificationManagerProvider.get(), (SessionManager) sessionManagerProvider.get(), (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static SignOutUseCase_Factory create(
      Provider appStatusRepositoryProvider,
      Provider investorRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider notificationManagerProvider,
      Provider sessionManagerProvider,
      Provider userRepositoryProvider,
      Provider workflowRepositoryProvider) {
    // Forwards the seven providers unchanged to the constructor, so a caller of create is bound by
    // the same positional order.
    return new SignOutUseCase_Factory(appStatusRepositoryProvider, investorRepositoryProvider, mobileAnalyticsProvider, notificationManagerProvider, sessionManagerProvider, userRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Static so the use case can be built directly from seven plain values without any providers.
   * Each argument reaches the constructor in the position it arrives.
   */
  public static SignOutUseCase newInstance(AppStatusRepository appStatusRepository,
      InvestorRepository investorRepository, MobileAnalytics mobileAnalytics,
      NotificationManager notificationManager, SessionManager sessionManager,
      UserRepository userRepository, WorkflowRepository workflowRepository) {
    return new SignOutUseCase(appStatusRepository, investorRepository, mobileAnalytics, notificationManager, sessionManager, userRepository, workflowRepository);
  }
}
