package com.cynoro.gp.concierge.investment.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.investment.service.InvestmentService;

import j8.c_2;

import zf.a_2;

/**
 * Builds an InvestmentService from the module using a CartaRetrofitProxy from the provider.
 */
public final class InvestmentServiceModule_ProvideInvestmentServiceFactory implements a_2 {
  private final InvestmentServiceModule module;

  private final a_2 cartaRetrofitProxyProvider;

  public InvestmentServiceModule_ProvideInvestmentServiceFactory(InvestmentServiceModule module,
      a_2 cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public InvestmentService get() {
    return provideInvestmentService(module, (CartaRetrofitProxy) cartaRetrofitProxyProvider.get());
  }

  public static InvestmentServiceModule_ProvideInvestmentServiceFactory create(
      InvestmentServiceModule module, a_2 cartaRetrofitProxyProvider) {
    return new InvestmentServiceModule_ProvideInvestmentServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static InvestmentService provideInvestmentService(InvestmentServiceModule module,
      CartaRetrofitProxy cartaRetrofitProxy) {
    InvestmentService service = module.provideInvestmentService(cartaRetrofitProxy);
    c_2.l(service);
    return service;
  }
}
