package com.cynoro.gp.concierge.capital_activity.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.capital_activity.service.CapitalActivityService;

import j8.c_2;

import zf.a_2;

/**
 * Asks the module for the service on every get(), passing it a proxy taken from the provider at
 * that moment.
 */
public final class CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory implements a_2<CapitalActivityService> {
  private final CapitalActivityServiceModule module;

  private final a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory(
      CapitalActivityServiceModule module, a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public CapitalActivityService get() {
    return provideCapitalActivityService(module, cartaRetrofitProxyProvider.get());
  }

  public static CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory create(
      CapitalActivityServiceModule module, a_2<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new CapitalActivityServiceModule_ProvideCapitalActivityServiceFactory(module, cartaRetrofitProxyProvider);
  }

  /**
   * The static form lets callers supply the module and proxy themselves. It returns the exact
   * object the module built.
   */
  public static CapitalActivityService provideCapitalActivityService(
      CapitalActivityServiceModule module, CartaRetrofitProxy cartaRetrofitProxy) {
    CapitalActivityService service = module.provideCapitalActivityService(cartaRetrofitProxy);
    c_2.l(service);
    return service;
  }
}
