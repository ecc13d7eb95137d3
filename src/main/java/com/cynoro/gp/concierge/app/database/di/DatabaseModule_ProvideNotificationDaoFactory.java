/*
 * Supplies a NotificationPreferenceDao to the Dagger graph. get() takes a ConciergeDatabase from
 * its provider and passes it to DatabaseModule.provideNotificationDao, which decides how the DAO
 * is obtained. The factory keeps no result between calls.
 */
package com.cynoro.gp.concierge.app.database.di;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideNotificationDaoFactory implements dagger.internal.Factory<NotificationPreferenceDao> {
  private final DatabaseModule module;

  private final Provider<ConciergeDatabase> conciergeDatabaseProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    this.module = module;
    this.conciergeDatabaseProvider = conciergeDatabaseProvider;
  }

  @Override
  public NotificationPreferenceDao get() {
    // The method name says notification DAO but the bound type is NotificationPreferenceDao.
    // Injection sites must ask for that type, not for a notification DAO type.
    return provideNotificationDao(module, conciergeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(module, conciergeDatabaseProvider);
  }

  public static NotificationPreferenceDao provideNotificationDao(DatabaseModule instance,
      ConciergeDatabase conciergeDatabase) {
    // checkNotNullFromProvides throws on a null return, so a module that fails to yield the DAO
    // surfaces here with an error.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(conciergeDatabase));
  }
}
