/*
 * Supplies the ConciergeDatabase to the Dagger graph. It reads a Context from its provider and
 * passes it to DatabaseModule.provideConciergeDatabase. The DAO factories in this package each
 * take a Provider of this same ConciergeDatabase type and read their DAO from it.
 */
package com.cynoro.gp.concierge.app.database.di;

import android.content.Context;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideConciergeDatabaseFactory implements dagger.internal.Factory<ConciergeDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideConciergeDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConciergeDatabase get() {
    // Nothing is stored between calls, so every get() runs the module method again with a fresh
    // Context lookup.
    return provideConciergeDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideConciergeDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideConciergeDatabaseFactory(module, contextProvider);
  }

  public static ConciergeDatabase provideConciergeDatabase(DatabaseModule instance,
      Context context) {
    // A null database from the module makes checkNotNullFromProvides throw, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConciergeDatabase(context));
  }
}
