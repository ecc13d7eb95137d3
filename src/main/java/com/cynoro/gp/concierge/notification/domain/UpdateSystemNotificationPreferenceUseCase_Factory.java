package com.cynoro.gp.concierge.notification.domain;

import com.cynoro.gp.concierge.notification.data.NotificationManager;
import com.cynoro.gp.concierge.notification.data.NotificationRepository;

import zf.a_2;

/**
 * Builds a new UpdateSystemNotificationPreferenceUseCase on every get(). Nothing is cached here,
 * so whether callers share an instance is decided by whatever holds this factory.
 */
public final class UpdateSystemNotificationPreferenceUseCase_Factory implements a_2<UpdateSystemNotificationPreferenceUseCase> {
  private final a_2<NotificationManager> notificationManagerProvider;

  private final a_2<NotificationRepository> notificationRepositoryProvider;

  public UpdateSystemNotificationPreferenceUseCase_Factory(
      a_2<NotificationManager> notificationManagerProvider,
      a_2<NotificationRepository> notificationRepositoryProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UpdateSystemNotificationPreferenceUseCase get() {
    // Both dependencies are fetched again at each call rather than once in the constructor.
    return newInstance(notificationManagerProvider.get(), notificationRepositoryProvider.get());
  }

  public static UpdateSystemNotificationPreferenceUseCase_Factory create(
      a_2<NotificationManager> notificationManagerProvider,
      a_2<NotificationRepository> notificationRepositoryProvider) {
    return new UpdateSystemNotificationPreferenceUseCase_Factory(notificationManagerProvider, notificationRepositoryProvider);
  }

  /**
   * Static route for building the use case from dependencies already in hand, without the stored
   * holders.
   */
  public static UpdateSystemNotificationPreferenceUseCase newInstance(
      NotificationManager notificationManager, NotificationRepository notificationRepository) {
    return new UpdateSystemNotificationPreferenceUseCase(notificationManager, notificationRepository);
  }
}
