/*
 * Registers ReimbursementService with Hilt's singleton component and builds it through
 * CartaRetrofitProxy from the service interface.
 */
package com.cynoro.gp.concierge.reimbursement.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public class ReimbursementServiceModule {

  /**
   * The method has no scope annotation, so each injection calls create again and may get a
   * separate instance.
   */
  @Provides
  public fun provideReimbursementService(cartaRetrofitProxy: CartaRetrofitProxy): ReimbursementService {
    return cartaRetrofitProxy.create(ReimbursementService::class.java)
  }
}
