package com.cynoro.gp.concierge.notification.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.notification.service.NotificationService;

import j8.c_2;

import zf.a_2;

/**
 * Supplies NotificationService by delegating to NotificationServiceModule. The same module
 * instance is reused for every get().
 */
public final class NotificationServiceModule_ProvideNotificationServiceModuleFactory implements a_2<NotificationService> {
  private final NotificationServiceModule module;

  private final a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public NotificationServiceModule_ProvideNotificationServiceModuleFactory(
      NotificationServiceModule module, a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationServiceModule(module, cartaRetrofitProxyProvider.get());
  }

  public static NotificationServiceModule_ProvideNotificationServiceModuleFactory create(
      NotificationServiceModule module, a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new NotificationServiceModule_ProvideNotificationServiceModuleFactory(module, cartaRetrofitProxyProvider);
  }

  public static NotificationService provideNotificationServiceModule(
      NotificationServiceModule instance, CartaRetrofitProxy cartaRetrofitProxy) {
    // The service is built only by the module method. Changes to how it is created belong in
    // NotificationServiceModule. The result goes through c_2.l and is then returned unchanged.
    NotificationService service = instance.provideNotificationServiceModule(cartaRetrofitProxy);
    c_2.l(service);
    return service;
  }
}
