/*
 * Supplies a VersionService by delegating to VersionServiceModule.provideVersionService with a
 * CartaRetrofitProxy. get() reads the proxy from its Provider each time and goes through the
 * static provideVersionService. That method rejects a null result, so a module that returns null
 * fails at the point of provision rather than later at a call site.
 */
package com.cynoro.gp.concierge.upgrade.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.upgrade.service.version.VersionService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VersionServiceModule_ProvideVersionServiceFactory implements dagger.internal.Factory<VersionService> {
  private final VersionServiceModule module;

  private final Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public VersionServiceModule_ProvideVersionServiceFactory(VersionServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public VersionService get() {
    return provideVersionService(module, cartaRetrofitProxyProvider.get());
  }

  public static VersionServiceModule_ProvideVersionServiceFactory create(
      VersionServiceModule module, Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new VersionServiceModule_ProvideVersionServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static VersionService provideVersionService(VersionServiceModule instance,
      CartaRetrofitProxy cartaRetrofitProxy) {
    VersionService service = instance.provideVersionService(cartaRetrofitProxy);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
