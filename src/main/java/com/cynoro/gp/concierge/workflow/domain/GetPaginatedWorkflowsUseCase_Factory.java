package com.cynoro.gp.concierge.workflow.domain;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;

import zf.a_2;

/**
 * No instance is kept between get() calls, so every call returns a fresh
 * GetPaginatedWorkflowsUseCase built from whatever the providers return at that moment.
 */
public final class GetPaginatedWorkflowsUseCase_Factory implements a_2 {
  private final a_2 investorRepositoryProvider;

  private final a_2 workflowRepositoryProvider;

  public GetPaginatedWorkflowsUseCase_Factory(
      a_2 investorRepositoryProvider,
      a_2 workflowRepositoryProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public GetPaginatedWorkflowsUseCase get() {
    // The order of arguments follows newInstance's parameters, investor repository first; a
    // provider of the wrong type throws ClassCastException.
    return newInstance((InvestorRepository) investorRepositoryProvider.get(),
        (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static GetPaginatedWorkflowsUseCase_Factory create(
      a_2 investorRepositoryProvider,
      a_2 workflowRepositoryProvider) {
    return new GetPaginatedWorkflowsUseCase_Factory(investorRepositoryProvider, workflowRepositoryProvider);
  }

  public static GetPaginatedWorkflowsUseCase newInstance(InvestorRepository investorRepository,
      WorkflowRepository workflowRepository) {
    return new GetPaginatedWorkflowsUseCase(investorRepository, workflowRepository);
  }
}
