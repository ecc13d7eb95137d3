/*
 * Builds UpdateSystemNotificationPreferenceUseCase objects for Dagger. The constructor stores two
 * providers, and each get() call pulls a NotificationManager and a NotificationRepository from
 * them and hands both to newInstance, which calls the use case constructor. The static create()
 * returns a reusable factory, and the static newInstance() builds one use case from dependencies
 * that are already resolved.
 */
package com.cynoro.gp.concierge.notification.domain;

import com.cynoro.gp.concierge.notification.data.NotificationManager;
import com.cynoro.gp.concierge.notification.data.NotificationRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdateSystemNotificationPreferenceUseCase_Factory implements Factory<UpdateSystemNotificationPreferenceUseCase> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UpdateSystemNotificationPreferenceUseCase_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UpdateSystemNotificationPreferenceUseCase get() {
    // Both providers are queried on every call. Whether get() returns objects that share their
    // dependencies therefore depends on how those providers are scoped, not on this factory.
    return newInstance(notificationManagerProvider.get(), notificationRepositoryProvider.get());
  }

  public static UpdateSystemNotificationPreferenceUseCase_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new UpdateSystemNotificationPreferenceUseCase_Factory(notificationManagerProvider, notificationRepositoryProvider);
  }

  public static UpdateSystemNotificationPreferenceUseCase newInstance(
      NotificationManager notificationManager, NotificationRepository notificationRepository) {
    return new UpdateSystemNotificationPreferenceUseCase(notificationManager, notificationRepository);
  }
}
