/*
 * Produces the NotificationRepository for Dagger from NotificationModule. On each call, get()
 * pulls a Context, a NotificationPreferenceDao and a NotificationService from their providers. It
 * passes them, with the held module, to the static method, which calls the module's
 * provideNotificationPermissionRepository and rejects a null result. Nothing here caches the
 * result, so every get() goes through the module again.
 */
package com.cynoro.gp.concierge.notification.data.di;

import android.content.Context;

import com.cynoro.gp.concierge.notification.data.NotificationRepository;
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao;
import com.cynoro.gp.concierge.notification.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationPermissionRepositoryFactory implements Factory {
  private final NotificationModule module;

  private final Provider contextProvider;

  private final Provider notificationPreferenceDaoProvider;

  private final Provider notificationServiceProvider;

  public NotificationModule_ProvideNotificationPermissionRepositoryFactory(NotificationModule module,
      Provider contextProvider,
      Provider notificationPreferenceDaoProvider,
      Provider notificationServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationPreferenceDaoProvider = notificationPreferenceDaoProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    // The providers are raw types, so each value is cast here, and a provider bound to the wrong
    // type fails at this point with ClassCastException.
    return provideNotificationPermissionRepository(module, (Context) contextProvider.get(), (NotificationPreferenceDao) notificationPreferenceDaoProvider.get(), (NotificationService) notificationServiceProvider.get());
  }

  /**
   * The module is passed directly but the other dependencies come as providers, so they are
   * resolved at get() time rather than at creation.
   */
  public static NotificationModule_ProvideNotificationPermissionRepositoryFactory create(
      NotificationModule module, Provider contextProvider,
      Provider notificationPreferenceDaoProvider,
      Provider notificationServiceProvider) {
    return new NotificationModule_ProvideNotificationPermissionRepositoryFactory(module, contextProvider, notificationPreferenceDaoProvider, notificationServiceProvider);
  }

  public static NotificationRepository provideNotificationPermissionRepository(
      NotificationModule instance, Context context,
      NotificationPreferenceDao notificationPreferenceDao,
      NotificationService notificationService) {
    NotificationRepository repository = instance.provideNotificationPermissionRepository(context, notificationPreferenceDao, notificationService);
    // Throws NullPointerException if the module returns null, rather than handing null to
    // consumers.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
