/*
 * Supplies an InvestmentRepository by reading an InvestmentService and a SharedPreferences from
 * two providers and passing them to the module's provideInvestmentRepository. The instance path
 * (get) and the static path (provideInvestmentRepository) end in the same module call and the same
 * null check, so both give the same result for the same inputs.
 */
package com.cynoro.gp.concierge.investment.data.di;

import android.content.SharedPreferences;

import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.investment.service.InvestmentService;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class InvestmentDataModule_ProvideInvestmentRepositoryFactory implements Factory {
  private final InvestmentDataModule module;

  private final Provider investmentServiceProvider;

  private final Provider sharedPreferencesProvider;

  public InvestmentDataModule_ProvideInvestmentRepositoryFactory(InvestmentDataModule module,
      Provider investmentServiceProvider,
      Provider sharedPreferencesProvider) {
    this.module = module;
    this.investmentServiceProvider = investmentServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InvestmentRepository get() {
    // Nothing is cached here. Each call reads both providers again and asks the module for a
    // repository, so any sharing of instances comes from how those providers are scoped.
    return provideInvestmentRepository(module, (InvestmentService) investmentServiceProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static InvestmentDataModule_ProvideInvestmentRepositoryFactory create(
      InvestmentDataModule module, Provider investmentServiceProvider,
      Provider sharedPreferencesProvider) {
    return new InvestmentDataModule_ProvideInvestmentRepositoryFactory(module, investmentServiceProvider, sharedPreferencesProvider);
  }

  public static InvestmentRepository provideInvestmentRepository(InvestmentDataModule module,
      InvestmentService investmentService, SharedPreferences sharedPreferences) {
    InvestmentRepository repository = module.provideInvestmentRepository(investmentService, sharedPreferences);
    // Throws if the module method returned null, so a null repository is never handed to whatever
    // requested it.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
