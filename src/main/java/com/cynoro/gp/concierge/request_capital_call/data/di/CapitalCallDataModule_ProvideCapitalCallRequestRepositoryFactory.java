/*
 * Supplies the request capital call repository from the module, which takes no dependencies. get
 * delegates to the static provide method, which calls the module and returns the repository after
 * a null check.
 */
package com.cynoro.gp.concierge.request_capital_call.data.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;



public final class CapitalCallDataModule_ProvideCapitalCallRequestRepositoryFactory implements Factory {
  private final CapitalCallDataModule module;

  public CapitalCallDataModule_ProvideCapitalCallRequestRepositoryFactory(
      CapitalCallDataModule module) {
    this.module = module;
  }

  @Override
  public RequestCapitalCallRepository get() {
    return provideCapitalCallRequestRepository(module);
  }

  public static CapitalCallDataModule_ProvideCapitalCallRequestRepositoryFactory create(
      CapitalCallDataModule module) {
    return new CapitalCallDataModule_ProvideCapitalCallRequestRepositoryFactory(module);
  }

  public static RequestCapitalCallRepository provideCapitalCallRequestRepository(
      CapitalCallDataModule instance) {
    RequestCapitalCallRepository repository = instance.provideCapitalCallRequestRepository();
    // A null from the module fails here with NullPointerException instead of being passed on to
    // the classes that receive this repository.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
