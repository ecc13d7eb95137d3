/*
 * Hilt module in the singleton component that supplies the version service by having the shared
 * Retrofit proxy build an implementation.
 */
package com.cynoro.gp.concierge.upgrade.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.upgrade.service.version.VersionService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class VersionServiceModule {
  /**
   * This binding has no scope annotation, so Dagger runs it for each injection of VersionService.
   */
  @Provides
  fun provideVersionService(cartaRetrofitProxy: CartaRetrofitProxy): VersionService {
    return cartaRetrofitProxy.create(VersionService::class.java)
  }
}
