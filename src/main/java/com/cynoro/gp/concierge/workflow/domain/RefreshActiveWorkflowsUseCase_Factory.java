/*
 * Creates RefreshActiveWorkflowsUseCase instances from an investor repository and a workflow
 * repository. The two providers are captured once at construction. On each get() both are asked
 * for a value and the results are forwarded to newInstance, which runs the use-case constructor.
 * The static create and newInstance methods let callers build either the factory or the use case
 * without calling constructors themselves.
 */
package com.cynoro.gp.concierge.workflow.domain;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;


public final class RefreshActiveWorkflowsUseCase_Factory implements Factory {
  private final Provider investorRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  public RefreshActiveWorkflowsUseCase_Factory(
      Provider investorRepositoryProvider,
      Provider workflowRepositoryProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public RefreshActiveWorkflowsUseCase get() {
    // A provider that returns an object of another type breaks this cast with ClassCastException
    // rather than failing later inside the use case.
    return newInstance((InvestorRepository) investorRepositoryProvider.get(),
        (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static RefreshActiveWorkflowsUseCase_Factory create(
      Provider investorRepositoryProvider,
      Provider workflowRepositoryProvider) {
    return new RefreshActiveWorkflowsUseCase_Factory(investorRepositoryProvider, workflowRepositoryProvider);
  }

  public static RefreshActiveWorkflowsUseCase newInstance(InvestorRepository investorRepository,
      WorkflowRepository workflowRepository) {
    return new RefreshActiveWorkflowsUseCase(investorRepository, workflowRepository);
  }
}
