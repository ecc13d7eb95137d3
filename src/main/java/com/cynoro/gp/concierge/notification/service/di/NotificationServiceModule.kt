/*
 * Hilt module that exposes NotificationService app-wide by asking the injected Retrofit proxy to
 * build an implementation of the interface.
 */
package com.cynoro.gp.concierge.notification.service.di

import com.cynoro.core.network.CartaRetrofitProxy
import com.cynoro.gp.concierge.notification.service.NotificationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class NotificationServiceModule() {

    /**
     * The provider is unscoped, so Dagger runs it each time the service is injected.
     */
    @Provides
    fun provideNotificationServiceModule(
        cartaRetrofitProxy: CartaRetrofitProxy
    ): NotificationService {
        return cartaRetrofitProxy.create(NotificationService::class.java)
    }
}
