package com.cynoro.gp.concierge.common.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.common.service.investor.InvestorService;

import j8.c_2;

import zf.a_2;

public final class CommonServiceModule_ProvideInvestorServiceFactory implements a_2 {
    private final a_2 cartaRetrofitProxyProvider;
    private final CommonServiceModule module;

    public CommonServiceModule_ProvideInvestorServiceFactory(CommonServiceModule module, a_2 cartaRetrofitProxyProvider) {
        this.module = module;
        this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
    }

    public static CommonServiceModule_ProvideInvestorServiceFactory create(CommonServiceModule module, a_2 cartaRetrofitProxyProvider) {
        return new CommonServiceModule_ProvideInvestorServiceFactory(module, cartaRetrofitProxyProvider);
    }

    /**
     * Static, so the service can be built without a factory instance. The module decides how the
     * proxy becomes an InvestorService.
     */
    public static InvestorService provideInvestorService(CommonServiceModule module, CartaRetrofitProxy retrofitProxy) {
        InvestorService provideInvestorService = module.provideInvestorService(retrofitProxy);
        c_2.l(provideInvestorService);
        return provideInvestorService;
    }

    @Override // zf.a_2
    public InvestorService get() {
        // Every get() fetches the proxy again and calls the module again. Nothing here caches the
        // service, so instances may differ between calls.
        return provideInvestorService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }
}
