/*
 * Builds CreateWorkflowUseCase objects from two injected repositories. The constructor stores one
 * Provider per repository. Each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the use-case constructor. create is a static equivalent of the
 * constructor, and newInstance lets code that already holds both repositories skip the providers
 * entirely.
 */
package com.cynoro.gp.concierge.workflow.domain;

import javax.inject.Provider;
import dagger.internal.Factory;

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;


public final class CreateWorkflowUseCase_Factory implements Factory {
  private final Provider investorRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  public CreateWorkflowUseCase_Factory(Provider investorRepositoryProvider,
      Provider workflowRepositoryProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public CreateWorkflowUseCase get() {
    // The providers are raw types, so each value is cast here; a provider that yields the wrong
    // type fails with ClassCastException at this call.
    return newInstance((InvestorRepository) investorRepositoryProvider.get(),
        (WorkflowRepository) workflowRepositoryProvider.get());
  }

  public static CreateWorkflowUseCase_Factory create(
      Provider investorRepositoryProvider,
      Provider workflowRepositoryProvider) {
    return new CreateWorkflowUseCase_Factory(investorRepositoryProvider, workflowRepositoryProvider);
  }

  public static CreateWorkflowUseCase newInstance(InvestorRepository investorRepository,
      WorkflowRepository workflowRepository) {
    return new CreateWorkflowUseCase(investorRepository, workflowRepository);
  }
}
