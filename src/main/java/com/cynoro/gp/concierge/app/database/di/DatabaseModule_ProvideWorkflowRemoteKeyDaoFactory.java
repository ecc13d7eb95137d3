/*
 * Supplies a WorkflowRemoteKeyDao to the Dagger graph. Each get() call asks the provider for a
 * ConciergeDatabase and passes it to DatabaseModule.provideWorkflowRemoteKeyDao. This follows the
 * same path as the WorkflowDao factory but binds the separate remote-key DAO type.
 */
package com.cynoro.gp.concierge.app.database.di;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideWorkflowRemoteKeyDaoFactory implements dagger.internal.Factory<WorkflowRemoteKeyDao> {
  private final DatabaseModule module;

  private final Provider<ConciergeDatabase> conciergeDatabaseProvider;

  public DatabaseModule_ProvideWorkflowRemoteKeyDaoFactory(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    this.module = module;
    this.conciergeDatabaseProvider = conciergeDatabaseProvider;
  }

  @Override
  public WorkflowRemoteKeyDao get() {
    // The database is fetched per call rather than once, so no DAO or database reference outlives
    // a single get() here.
    return provideWorkflowRemoteKeyDao(module, conciergeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWorkflowRemoteKeyDaoFactory create(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    return new DatabaseModule_ProvideWorkflowRemoteKeyDaoFactory(module, conciergeDatabaseProvider);
  }

  public static WorkflowRemoteKeyDao provideWorkflowRemoteKeyDao(DatabaseModule instance,
      ConciergeDatabase conciergeDatabase) {
    // The static entry point applies the same null check as get(), throwing if the module hands
    // back null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowRemoteKeyDao(conciergeDatabase));
  }
}
