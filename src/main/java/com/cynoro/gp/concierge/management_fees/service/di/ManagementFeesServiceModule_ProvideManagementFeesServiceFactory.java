/*
 * Builds the ManagementFeesService binding: get() obtains a CartaRetrofitProxy from its provider
 * and passes it to ManagementFeesServiceModule through the static provideManagementFeesService.
 * The result has the same type that the repository factory takes through its service provider.
 */
package com.cynoro.gp.concierge.management_fees.service.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.management_fees.service.ManagementFeesService;



public final class ManagementFeesServiceModule_ProvideManagementFeesServiceFactory implements Factory<ManagementFeesService> {
  private final ManagementFeesServiceModule module;

  private final Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public ManagementFeesServiceModule_ProvideManagementFeesServiceFactory(
      ManagementFeesServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public ManagementFeesService get() {
    // The proxy is resolved again on every get() and no service is kept, so reuse depends on the
    // scoping of the provider and the module.
    return provideManagementFeesService(module, cartaRetrofitProxyProvider.get());
  }

  public static ManagementFeesServiceModule_ProvideManagementFeesServiceFactory create(
      ManagementFeesServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new ManagementFeesServiceModule_ProvideManagementFeesServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static ManagementFeesService provideManagementFeesService(
      ManagementFeesServiceModule instance, CartaRetrofitProxy cartaRetrofitProxy) {
    ManagementFeesService service = instance.provideManagementFeesService(cartaRetrofitProxy);
    // A null from the module method throws here rather than reaching the service's consumers.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
