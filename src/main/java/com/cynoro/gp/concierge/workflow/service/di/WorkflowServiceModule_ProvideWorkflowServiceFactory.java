package com.cynoro.gp.concierge.workflow.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.workflow.service.WorkflowService;

import j8.c_2;

import zf.a_2;

/**
 * The module instance is fixed at construction, but the proxy provider is asked again on every
 * get(), so each call builds through the module anew.
 */
public final class WorkflowServiceModule_ProvideWorkflowServiceFactory implements a_2 {
  private final WorkflowServiceModule module;

  private final a_2 cartaRetrofitProxyProvider;

  public WorkflowServiceModule_ProvideWorkflowServiceFactory(WorkflowServiceModule module,
      a_2 cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public WorkflowService get() {
    return provideWorkflowService(module, (CartaRetrofitProxy) cartaRetrofitProxyProvider.get());
  }

  public static WorkflowServiceModule_ProvideWorkflowServiceFactory create(
      WorkflowServiceModule module, a_2 cartaRetrofitProxyProvider) {
    return new WorkflowServiceModule_ProvideWorkflowServiceFactory(module, cartaRetrofitProxyProvider);
  }

  /**
   * Static so a caller that already holds a module and a proxy can build the service without a
   * factory; the result goes through c_2.l before being returned.
   */
  public static WorkflowService provideWorkflowService(WorkflowServiceModule instance,
      CartaRetrofitProxy cartaRetrofitProxy) {
    WorkflowService workflowService = instance.provideWorkflowService(cartaRetrofitProxy);
    c_2.l(workflowService);
    return workflowService;
  }
}
