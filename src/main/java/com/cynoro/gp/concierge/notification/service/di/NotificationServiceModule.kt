package com.cynoro.gp.concierge.notification.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.notification.service.NotificationService

class NotificationServiceModule() {

    fun provideNotificationServiceModule(
        cartaRetrofitProxy: CartaRetrofitProxy
    ): NotificationService {
        // The implementation comes from the proxy, built from the NotificationService interface
        // definition.
        return cartaRetrofitProxy.create(NotificationService::class.java)
    }
}
