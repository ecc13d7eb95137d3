package com.cynoro.gp.concierge.workflow.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.workflow.service.WorkflowService

class WorkflowServiceModule {

    /**
     * Creates WorkflowService from its interface through the injected proxy.
     */
    fun provideWorkflowService(
        cartaRetrofitProxy: CartaRetrofitProxy
    ): WorkflowService =
        cartaRetrofitProxy.create(WorkflowService::class.java)
}
