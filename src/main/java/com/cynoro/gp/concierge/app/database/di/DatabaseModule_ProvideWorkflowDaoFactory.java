/*
 * Supplies a WorkflowDao to the Dagger graph. get() obtains a ConciergeDatabase from its provider
 * and passes it to DatabaseModule.provideWorkflowDao. No DAO is stored here, so how often one is
 * built depends on the module and any scoping around this factory.
 */
package com.cynoro.gp.concierge.app.database.di;

import com.cynoro.gp.concierge.app.database.ConciergeDatabase;
import com.cynoro.gp.concierge.workflow.database.WorkflowDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideWorkflowDaoFactory implements dagger.internal.Factory<WorkflowDao> {
  private final DatabaseModule module;

  private final Provider<ConciergeDatabase> conciergeDatabaseProvider;

  public DatabaseModule_ProvideWorkflowDaoFactory(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    this.module = module;
    this.conciergeDatabaseProvider = conciergeDatabaseProvider;
  }

  @Override
  public WorkflowDao get() {
    // The provider is read on every call, which keeps database creation lazy until the first
    // WorkflowDao request.
    return provideWorkflowDao(module, conciergeDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWorkflowDaoFactory create(DatabaseModule module,
      Provider<ConciergeDatabase> conciergeDatabaseProvider) {
    return new DatabaseModule_ProvideWorkflowDaoFactory(module, conciergeDatabaseProvider);
  }

  public static WorkflowDao provideWorkflowDao(DatabaseModule instance,
      ConciergeDatabase conciergeDatabase) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkflowDao(conciergeDatabase));
  }
}
