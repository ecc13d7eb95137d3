/*
 * Supplies NotificationService to Dagger by delegating to a NotificationServiceModule instance.
 * get() resolves a CartaRetrofitProxy from its provider and passes it, together with the held
 * module, to the static provideNotificationServiceModule helper. The module is stored directly
 * rather than behind a provider, so every get() call goes through the same module object. create()
 * only wraps its two arguments in a new factory.
 */
package com.cynoro.gp.concierge.notification.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.notification.service.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationServiceModule_ProvideNotificationServiceModuleFactory implements Factory<NotificationService> {
  private final NotificationServiceModule module;

  private final Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public NotificationServiceModule_ProvideNotificationServiceModuleFactory(
      NotificationServiceModule module, Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationServiceModule(module, cartaRetrofitProxyProvider.get());
  }

  public static NotificationServiceModule_ProvideNotificationServiceModuleFactory create(
      NotificationServiceModule module, Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new NotificationServiceModule_ProvideNotificationServiceModuleFactory(module, cartaRetrofitProxyProvider);
  }

  public static NotificationService provideNotificationServiceModule(
      NotificationServiceModule instance, CartaRetrofitProxy cartaRetrofitProxy) {
    // The service is built only by the module method. Changes to how it is created belong in
    // NotificationServiceModule. The result goes through Preconditions.checkNotNullFromProvides and is then returned unchanged.
    NotificationService service = instance.provideNotificationServiceModule(cartaRetrofitProxy);
    // If the module method returned null, this call throws at injection time, so the failure
    // surfaces here rather than where the service is first used.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
