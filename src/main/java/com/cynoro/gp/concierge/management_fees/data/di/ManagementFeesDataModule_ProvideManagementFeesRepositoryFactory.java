/*
 * Supplies the ManagementFeesRepository binding by handing a ManagementFeesService to
 * ManagementFeesDataModule. get() pulls the service from its provider and routes through the
 * static provideManagementFeesRepository. That static method can also be called directly with a
 * module and service that are already built.
 */
package com.cynoro.gp.concierge.management_fees.data.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService;



public final class ManagementFeesDataModule_ProvideManagementFeesRepositoryFactory implements Factory<ManagementFeesRepository> {
  private final ManagementFeesDataModule module;

  private final Provider<ManagementFeesService> managementFeesServiceProvider;

  public ManagementFeesDataModule_ProvideManagementFeesRepositoryFactory(
      ManagementFeesDataModule module,
      Provider<ManagementFeesService> managementFeesServiceProvider) {
    this.module = module;
    this.managementFeesServiceProvider = managementFeesServiceProvider;
  }

  @Override
  public ManagementFeesRepository get() {
    // Nothing is cached here: each get() asks the provider and the module again, so any reuse of
    // the repository or service depends on how those are scoped.
    return provideManagementFeesRepository(module, managementFeesServiceProvider.get());
  }

  public static ManagementFeesDataModule_ProvideManagementFeesRepositoryFactory create(
      ManagementFeesDataModule module,
      Provider<ManagementFeesService> managementFeesServiceProvider) {
    return new ManagementFeesDataModule_ProvideManagementFeesRepositoryFactory(module, managementFeesServiceProvider);
  }

  public static ManagementFeesRepository provideManagementFeesRepository(
      ManagementFeesDataModule instance, ManagementFeesService managementFeesService) {
    ManagementFeesRepository repository = instance.provideManagementFeesRepository(managementFeesService);
    // If the module method returns null, this throws at once instead of passing null on to whoever
    // requested the repository.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
