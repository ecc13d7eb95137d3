/*
 * Supplies GetPaginatedWorkflowsUseCase instances by holding providers for the investor and
 * workflow repositories. Each get() asks both providers for a value and hands the pair to
 * newInstance, so any caching depends on what those providers do. create wraps the constructor for
 * static use, and newInstance builds the use case directly from repositories the caller supplies.
 */
package com.cynoro.gp.concierge.workflow.domain;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;


public final class GetPaginatedWorkflowsUseCase_Factory implements Factory {
  private final Provider investorRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  public GetPaginatedWorkflowsUseCase_Factory(
      Provider investorRepositoryProvider,
      Provider workflowRepositoryProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public GetPaginatedWorkflowsUseCase get() {
    // Both providers are queried on every call, investor repository first, and each raw result is
    // cast to its repository type before construction.
    return newInstance((InvestorRepository) investorRepositoryProvider.get(),
        (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static GetPaginatedWorkflowsUseCase_Factory create(
      Provider investorRepositoryProvider,
      Provider workflowRepositoryProvider) {
    return new GetPaginatedWorkflowsUseCase_Factory(investorRepositoryProvider, workflowRepositoryProvider);
  }

  public static GetPaginatedWorkflowsUseCase newInstance(InvestorRepository investorRepository,
      WorkflowRepository workflowRepository) {
    return new GetPaginatedWorkflowsUseCase(investorRepository, workflowRepository);
  }
}
