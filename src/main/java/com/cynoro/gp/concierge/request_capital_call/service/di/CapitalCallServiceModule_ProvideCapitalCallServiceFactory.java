/*
 * Provides the capital call service by passing a network proxy, taken from the injected provider,
 * to the service module's provider method. The static provide method returns the module's result
 * after a null check. create and the constructor only store the module and the provider, so no
 * proxy is requested until get runs.
 */
package com.cynoro.gp.concierge.request_capital_call.service.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.request_capital_call.service.CapitalCallService;



public final class CapitalCallServiceModule_ProvideCapitalCallServiceFactory implements Factory {
  private final CapitalCallServiceModule module;

  private final Provider cartaRetrofitProxyProvider;

  public CapitalCallServiceModule_ProvideCapitalCallServiceFactory(
      CapitalCallServiceModule module, Provider cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public CapitalCallService get() {
    return provideCapitalCallService(module, (CartaRetrofitProxy) cartaRetrofitProxyProvider.get());
  }

  public static CapitalCallServiceModule_ProvideCapitalCallServiceFactory create(
      CapitalCallServiceModule module, Provider cartaRetrofitProxyProvider) {
    return new CapitalCallServiceModule_ProvideCapitalCallServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static CapitalCallService provideCapitalCallService(CapitalCallServiceModule instance,
      CartaRetrofitProxy cartaRetrofitProxy) {
    CapitalCallService service = instance.provideCapitalCallService(cartaRetrofitProxy);
    // Throws NullPointerException if the module returns null, so get never hands out a null
    // service.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
