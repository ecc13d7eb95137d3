/*
 * Builds RefreshCapitalActivitySummariesUseCase for the dependency graph from an
 * InvestorRepository provider and a CapitalActivityRepository provider. The graph calls create
 * once to hold the two providers, then calls get each time it needs a use case.
 */
package com.cynoro.gp.concierge.capital_activity.domain;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;


public final class RefreshCapitalActivitySummariesUseCase_Factory implements Factory<RefreshCapitalActivitySummariesUseCase> {
  private final Provider<InvestorRepository> investorRepositoryProvider;

  private final Provider<CapitalActivityRepository> capitalActivityRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs, so building the factory never
   * builds either repository.
   */
  public RefreshCapitalActivitySummariesUseCase_Factory(
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<CapitalActivityRepository> capitalActivityRepositoryProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.capitalActivityRepositoryProvider = capitalActivityRepositoryProvider;
  }

  @Override
  public RefreshCapitalActivitySummariesUseCase get() {
    // Both providers are asked on every call, and newInstance runs each time. The factory itself
    // caches nothing, so any sharing of instances depends on how those providers are scoped.
    return newInstance(investorRepositoryProvider.get(), capitalActivityRepositoryProvider.get());
  }

  public static RefreshCapitalActivitySummariesUseCase_Factory create(
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<CapitalActivityRepository> capitalActivityRepositoryProvider) {
    return new RefreshCapitalActivitySummariesUseCase_Factory(investorRepositoryProvider, capitalActivityRepositoryProvider);
  }

  /**
   * Takes ready-made repositories instead of providers. This lets other factories or tests build
   * the use case directly.
   */
  public static RefreshCapitalActivitySummariesUseCase newInstance(
      InvestorRepository investorRepository, CapitalActivityRepository capitalActivityRepository) {
    return new RefreshCapitalActivitySummariesUseCase(investorRepository, capitalActivityRepository);
  }
}
