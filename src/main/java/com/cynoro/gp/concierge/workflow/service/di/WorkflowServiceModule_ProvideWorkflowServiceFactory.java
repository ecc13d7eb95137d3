/*
 * Turns a WorkflowServiceModule and a CartaRetrofitProxy provider into WorkflowService instances.
 * get() takes a proxy from the provider on every call and delegates to the static
 * provideWorkflowService. That method asks the module to build the service and rejects a null
 * result.
 */
package com.cynoro.gp.concierge.workflow.service.di;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.workflow.service.WorkflowService;



public final class WorkflowServiceModule_ProvideWorkflowServiceFactory implements Factory {
  /**
   * Held for the factory's lifetime, so every service comes from this same module object.
   */
  private final WorkflowServiceModule module;

  private final Provider cartaRetrofitProxyProvider;

  public WorkflowServiceModule_ProvideWorkflowServiceFactory(WorkflowServiceModule module,
      Provider cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public WorkflowService get() {
    // Each call fetches the proxy again, so whether services share one proxy depends on the
    // provider's scoping.
    return provideWorkflowService(module, (CartaRetrofitProxy) cartaRetrofitProxyProvider.get());
  }

  public static WorkflowServiceModule_ProvideWorkflowServiceFactory create(
      WorkflowServiceModule module, Provider cartaRetrofitProxyProvider) {
    return new WorkflowServiceModule_ProvideWorkflowServiceFactory(module, cartaRetrofitProxyProvider);
  }

  /**
   * Static so a caller that already holds a module and a proxy can build the service without a
   * factory; the result goes through checkNotNullFromProvides before being returned.
   */
  public static WorkflowService provideWorkflowService(WorkflowServiceModule instance,
      CartaRetrofitProxy cartaRetrofitProxy) {
    WorkflowService workflowService = instance.provideWorkflowService(cartaRetrofitProxy);
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // dependents never receive a null service.
    Preconditions.checkNotNullFromProvides(workflowService);
    return workflowService;
  }
}
