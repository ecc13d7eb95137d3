package com.cynoro.gp.concierge.attachment.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.attachment.service.AttachmentService

class AttachmentServiceModule {

    /**
     * Each call asks cartaRetrofitProxy.create for an implementation of the interface.
     */
    fun provideAttachmentService(cartaRetrofitProxy: CartaRetrofitProxy): AttachmentService = cartaRetrofitProxy.create(
        AttachmentService::class.java
    )
}
