/*
 * Builds the capital call repository for the dependency graph. get takes a service from the
 * injected provider and passes it, with the module, to the static provide method, which calls the
 * module's own provider method and returns its result. The static create and provide entry points
 * let callers wire the factory, or build a repository without an instance.
 */
package com.cynoro.gp.concierge.request_capital_call.data.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.gp.concierge.request_capital_call.data.capital_call.CapitalCallRepository;
import com.cynoro.gp.concierge.request_capital_call.service.CapitalCallService;



public final class CapitalCallDataModule_ProvideCapitalCallRepositoryFactory implements Factory {
  private final CapitalCallDataModule module;

  private final Provider capitalCallServiceProvider;

  public CapitalCallDataModule_ProvideCapitalCallRepositoryFactory(CapitalCallDataModule module,
      Provider capitalCallServiceProvider) {
    this.module = module;
    this.capitalCallServiceProvider = capitalCallServiceProvider;
  }

  @Override
  public CapitalCallRepository get() {
    // Nothing is cached here, so each get asks the provider for a service and calls the module
    // again.
    return provideCapitalCallRepository(module, (CapitalCallService) capitalCallServiceProvider.get());
  }

  public static CapitalCallDataModule_ProvideCapitalCallRepositoryFactory create(
      CapitalCallDataModule module, Provider capitalCallServiceProvider) {
    return new CapitalCallDataModule_ProvideCapitalCallRepositoryFactory(module, capitalCallServiceProvider);
  }

  public static CapitalCallRepository provideCapitalCallRepository(
      CapitalCallDataModule instance, CapitalCallService capitalCallService) {
    CapitalCallRepository repository = instance.provideCapitalCallRepository(capitalCallService);
    // A null from the module stops here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
