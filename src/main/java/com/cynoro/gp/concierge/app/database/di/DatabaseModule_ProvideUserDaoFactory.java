/*
 * Supplies a UserDao to the Dagger graph. Each get() call pulls a ConciergeDatabase from its
 * provider and passes it to DatabaseModule.provideUserDao. The factory holds only the module and
 * the provider, so repeated calls repeat the module call.
 */
package com.cynoro.gp.concierge.app.database.di;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;
import com.cynoro.gp.concierge.common.database.user.UserDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideUserDaoFactory implements dagger.internal.Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<ConciergeDatabase> conciergeDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    this.module = module;
    this.conciergeDatabaseProvider = conciergeDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // Reading the provider inside get() rather than in the constructor keeps the database from
    // being requested until a UserDao is needed.
    return provideUserDao(module, conciergeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, conciergeDatabaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance,
      ConciergeDatabase conciergeDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw instead of letting null
    // reach an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(conciergeDatabase));
  }
}
