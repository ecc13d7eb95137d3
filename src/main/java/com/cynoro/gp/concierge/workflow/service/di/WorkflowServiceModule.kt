/*
 * Registers a Hilt provider in the singleton component that builds the WorkflowService API by
 * handing its interface class to the injected CartaRetrofitProxy.
 */
package com.cynoro.gp.concierge.workflow.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.workflow.service.WorkflowService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WorkflowServiceModule {

    /**
     * Unscoped, so every injection point calls create again.
     */
    @Provides
    fun provideWorkflowService(
        cartaRetrofitProxy: CartaRetrofitProxy
    ): WorkflowService =
        cartaRetrofitProxy.create(WorkflowService::class.java)
}
