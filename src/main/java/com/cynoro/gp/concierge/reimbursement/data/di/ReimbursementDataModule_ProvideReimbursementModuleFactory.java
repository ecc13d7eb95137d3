/*
 * Supplies a ReimbursementRepository to Dagger. get() pulls a ReimbursementService from its
 * provider on every call and passes it, with the held module, to the static
 * provideReimbursementModule. That method delegates to the module's own provideReimbursementModule
 * and refuses a null result.
 */
package com.cynoro.gp.concierge.reimbursement.data.di;

import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository;
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService;
import javax.inject.Provider;



public final class ReimbursementDataModule_ProvideReimbursementModuleFactory implements dagger.internal.Factory {
  private final ReimbursementDataModule module;

  private final Provider<ReimbursementService> reimbursementServiceProvider;

  public ReimbursementDataModule_ProvideReimbursementModuleFactory(
      ReimbursementDataModule module, Provider<ReimbursementService> reimbursementServiceProvider) {
    this.module = module;
    this.reimbursementServiceProvider = reimbursementServiceProvider;
  }

  @Override
  public ReimbursementRepository get() {
    // The service provider is asked on every call, so whether repositories share one service
    // depends on that provider's scope.
    return provideReimbursementModule(module, reimbursementServiceProvider.get());
  }

  public static ReimbursementDataModule_ProvideReimbursementModuleFactory create(
      ReimbursementDataModule module, Provider<ReimbursementService> reimbursementServiceProvider) {
    return new ReimbursementDataModule_ProvideReimbursementModuleFactory(module, reimbursementServiceProvider);
  }

  public static ReimbursementRepository provideReimbursementModule(
      ReimbursementDataModule instance, ReimbursementService reimbursementService) {
    ReimbursementRepository repository = instance.provideReimbursementModule(reimbursementService);
    // A null repository from the module throws NullPointerException here instead of reaching
    // whoever asked for it.
    dagger.internal.Preconditions.checkNotNull(repository);
    return repository;
  }
}
