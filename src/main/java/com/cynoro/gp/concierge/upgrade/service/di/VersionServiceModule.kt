package com.cynoro.gp.concierge.upgrade.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.upgrade.service.version.VersionService

class VersionServiceModule {
  fun provideVersionService(cartaRetrofitProxy: CartaRetrofitProxy): VersionService {
    // The proxy builds the implementation from VersionService's Retrofit annotations.
    return cartaRetrofitProxy.create(VersionService::class.java)
  }
}
