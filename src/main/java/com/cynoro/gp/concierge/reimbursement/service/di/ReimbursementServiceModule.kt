package com.cynoro.gp.concierge.reimbursement.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService

public class ReimbursementServiceModule {

  /**
   * Nothing is cached here; every call goes back to the proxy's create.
   */
  public fun provideReimbursementService(cartaRetrofitProxy: CartaRetrofitProxy): ReimbursementService {
    return cartaRetrofitProxy.create(ReimbursementService::class.java)
  }
}
