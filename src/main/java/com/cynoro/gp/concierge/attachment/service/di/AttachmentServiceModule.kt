/*
 * Hilt module that supplies AttachmentService by having the injected Retrofit proxy create an
 * implementation; the provider is unscoped, so create runs for every injection.
 */
package com.cynoro.gp.concierge.attachment.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.attachment.service.AttachmentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AttachmentServiceModule {

    @Provides
    fun provideAttachmentService(cartaRetrofitProxy: CartaRetrofitProxy): AttachmentService = cartaRetrofitProxy.create(
        AttachmentService::class.java
    )
}
