/*
 * Supplies a CapitalActivityDao to the Dagger graph. Each get() call asks the database provider
 * for a ConciergeDatabase and hands it to DatabaseModule.provideCapitalActivityDao. No result is
 * cached here, so any reuse depends on the provider and the module method.
 */
package com.cynoro.gp.concierge.app.database.di;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;
import com.cynoro.gp.concierge.capital_activity.database.CapitalActivityDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCapitalActivityDaoFactory implements dagger.internal.Factory<CapitalActivityDao> {
  private final DatabaseModule module;

  private final Provider<ConciergeDatabase> conciergeDatabaseProvider;

  public DatabaseModule_ProvideCapitalActivityDaoFactory(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    this.module = module;
    this.conciergeDatabaseProvider = conciergeDatabaseProvider;
  }

  @Override
  public CapitalActivityDao get() {
    // The database provider is read on every call rather than once in the constructor, so opening
    // the database is put off until a DAO is actually requested.
    return provideCapitalActivityDao(module, conciergeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCapitalActivityDaoFactory create(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    return new DatabaseModule_ProvideCapitalActivityDaoFactory(module, conciergeDatabaseProvider);
  }

  public static CapitalActivityDao provideCapitalActivityDao(DatabaseModule instance,
      ConciergeDatabase conciergeDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing DAO fails
    // here rather than later at the point where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCapitalActivityDao(conciergeDatabase));
  }
}
