/*
 * Builds HasValidSessionUseCase instances for Dagger. It holds five providers, and get() pulls one
 * value from each, casts it to its dependency type and hands all five to newInstance. newInstance
 * calls the use case constructor in the same order. No instance is cached, so every get()
 * constructs a new use case.
 */
package com.cynoro.gp.concierge.login.domain;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.session.SessionManager;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.notification.data.NotificationManager;
import com.cynoro.gp.concierge.notification.data.NotificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HasValidSessionUseCase_Factory implements Factory {
  private final Provider mobileAnalyticsProvider;

  private final Provider notificationRepositoryProvider;

  private final Provider notificationManagerProvider;

  private final Provider sessionManagerProvider;

  private final Provider userRepositoryProvider;

  /**
   * All five parameters share the type Provider and are matched by position only. Exchanging two
   * compiles cleanly and surfaces as a ClassCastException in get().
   */
  public HasValidSessionUseCase_Factory(Provider mobileAnalyticsProvider,
      Provider notificationRepositoryProvider,
      Provider notificationManagerProvider,
      Provider sessionManagerProvider,
      Provider userRepositoryProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HasValidSessionUseCase get() {
    // Values are fetched left to right: analytics, notification repository, notification manager,
    // session manager, user repository. A ClassCastException or an exception from any provider
    // stops the call before the later providers run and before anything is constructed.
    return newInstance((MobileAnalytics) mobileAnalyticsProvider.get(), (NotificationRepository) notificationRepositoryProvider.get(), (NotificationManager) notificationManagerProvider.get(), (SessionManager) sessionManagerProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  /**
   * create adds nothing beyond the constructor, so the five providers must arrive in the same
   * order the constructor lists them.
   */
  public static HasValidSessionUseCase_Factory create(Provider mobileAnalyticsProvider,
      Provider notificationRepositoryProvider,
      Provider notificationManagerProvider,
      Provider sessionManagerProvider,
      Provider userRepositoryProvider) {
    return new HasValidSessionUseCase_Factory(mobileAnalyticsProvider, notificationRepositoryProvider, notificationManagerProvider, sessionManagerProvider, userRepositoryProvider);
  }

  /**
   * Static so a caller that already holds the five dependencies can build the use case without
   * providers. The arguments pass straight to the constructor unchanged.
   */
  public static HasValidSessionUseCase newInstance(MobileAnalytics mobileAnalytics,
      NotificationRepository notificationRepository,
      NotificationManager notificationManager, SessionManager sessionManager,
      UserRepository userRepository) {
    return new HasValidSessionUseCase(mobileAnalytics, notificationRepository, notificationManager, sessionManager, userRepository);
  }
}
