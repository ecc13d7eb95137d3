package com.cynoro.gp.concierge.workflow.domain;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;

import zf.a_2;

/**
 * Each get() builds a new CreateWorkflowUseCase and caches nothing, so any sharing of instances
 * rests on the providers passed in.
 */
public final class CreateWorkflowUseCase_Factory implements a_2 {
  private final a_2 investorRepositoryProvider;

  private final a_2 workflowRepositoryProvider;

  public CreateWorkflowUseCase_Factory(a_2 investorRepositoryProvider,
      a_2 workflowRepositoryProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public CreateWorkflowUseCase get() {
    // Both providers are asked anew on every call; a provider yielding another type fails here
    // with ClassCastException.
    return newInstance((InvestorRepository) investorRepositoryProvider.get(),
        (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static CreateWorkflowUseCase_Factory create(
      a_2 investorRepositoryProvider,
      a_2 workflowRepositoryProvider) {
    return new CreateWorkflowUseCase_Factory(investorRepositoryProvider, workflowRepositoryProvider);
  }

  public static CreateWorkflowUseCase newInstance(InvestorRepository investorRepository,
      WorkflowRepository workflowRepository) {
    return new CreateWorkflowUseCase(investorRepository, workflowRepository);
  }
}
