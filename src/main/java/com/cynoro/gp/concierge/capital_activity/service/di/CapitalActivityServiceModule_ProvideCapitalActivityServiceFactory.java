/*
 * Supplies CapitalActivityService by delegating to
 * CapitalActivityServiceModule.provideCapitalActivityService. It passes the module a
 * CartaRetrofitProxy taken from a provider on each get call. A null result from the module is
 * rejected rather than handed on.
 */
package com.cynoro.gp.concierge.capital_activity.service.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.capital_activity.service.CapitalActivityService;



public final class CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory implements Factory<CapitalActivityService> {
  private final CapitalActivityServiceModule module;

  private final Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory(
      CapitalActivityServiceModule module, Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public CapitalActivityService get() {
    // The proxy is resolved on every call and the module method runs again, so this factory adds
    // no caching of its own.
    return provideCapitalActivityService(module, cartaRetrofitProxyProvider.get());
  }

  public static CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory create(
      CapitalActivityServiceModule module, Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static CapitalActivityService provideCapitalActivityService(
      CapitalActivityServiceModule module, CartaRetrofitProxy cartaRetrofitProxy) {
    CapitalActivityService service = module.provideCapitalActivityService(cartaRetrofitProxy);
    // The module method is declared to provide a non-null service. If it returns null, this check
    // fails at once with an exception instead of passing null to whatever injects the service.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
