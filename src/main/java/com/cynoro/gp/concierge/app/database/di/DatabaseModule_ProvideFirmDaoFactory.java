/*
 * Supplies a FirmDao to the Dagger graph. Each get() call pulls a ConciergeDatabase from its
 * provider and passes it to DatabaseModule.provideFirmDao. The module instance and the provider
 * are fixed at construction, and no DAO is cached here.
 */
package com.cynoro.gp.concierge.app.database.di;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;
import com.cynoro.gp.concierge.common.database.firm.FirmDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideFirmDaoFactory implements dagger.internal.Factory<FirmDao> {
  private final DatabaseModule module;

  private final Provider<ConciergeDatabase> conciergeDatabaseProvider;

  public DatabaseModule_ProvideFirmDaoFactory(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    this.module = module;
    this.conciergeDatabaseProvider = conciergeDatabaseProvider;
  }

  @Override
  public FirmDao get() {
    // The provider is consulted on each call, so the database is obtained only when a FirmDao is
    // needed.
    return provideFirmDao(module, conciergeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFirmDaoFactory create(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    return new DatabaseModule_ProvideFirmDaoFactory(module, conciergeDatabaseProvider);
  }

  public static FirmDao provideFirmDao(DatabaseModule instance,
      ConciergeDatabase conciergeDatabase) {
    // The static form lets callers run the module method with a database they already hold. It
    // still rejects a null result by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideFirmDao(conciergeDatabase));
  }
}
