/*
 * Builds an InvestmentService from a CartaRetrofitProxy. get reads the proxy from its provider and
 * passes it to the static provideInvestmentService, which delegates to the module and rejects a
 * null result.
 */
package com.cynoro.gp.concierge.investment.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.investment.service.InvestmentService;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class InvestmentServiceModule_ProvideInvestmentServiceFactory implements Factory {
  private final InvestmentServiceModule module;

  private final Provider cartaRetrofitProxyProvider;

  public InvestmentServiceModule_ProvideInvestmentServiceFactory(InvestmentServiceModule module,
      Provider cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public InvestmentService get() {
    // No result is kept between calls. Each get reads the proxy provider again and asks the module
    // for a service.
    return provideInvestmentService(module, (CartaRetrofitProxy) cartaRetrofitProxyProvider.get());
  }

  public static InvestmentServiceModule_ProvideInvestmentServiceFactory create(
      InvestmentServiceModule module, Provider cartaRetrofitProxyProvider) {
    return new InvestmentServiceModule_ProvideInvestmentServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static InvestmentService provideInvestmentService(InvestmentServiceModule module,
      CartaRetrofitProxy cartaRetrofitProxy) {
    InvestmentService service = module.provideInvestmentService(cartaRetrofitProxy);
    // A null returned by the module method throws here instead of being passed on to the caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
