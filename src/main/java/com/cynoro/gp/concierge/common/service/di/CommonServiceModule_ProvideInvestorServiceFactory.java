/*
 * Supplies InvestorService for Dagger by calling CommonServiceModule.provideInvestorService with a
 * CartaRetrofitProxy taken from a provider. The module instance is held for the factory's whole
 * life and reused on every get() call, while the proxy is fetched again each time.
 */
package com.cynoro.gp.concierge.common.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.common.service.investor.InvestorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonServiceModule_ProvideInvestorServiceFactory implements Factory {
    private final Provider cartaRetrofitProxyProvider;
    private final CommonServiceModule module;

    public CommonServiceModule_ProvideInvestorServiceFactory(CommonServiceModule module, Provider cartaRetrofitProxyProvider) {
        this.module = module;
        this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
    }

    public static CommonServiceModule_ProvideInvestorServiceFactory create(CommonServiceModule module, Provider cartaRetrofitProxyProvider) {
        return new CommonServiceModule_ProvideInvestorServiceFactory(module, cartaRetrofitProxyProvider);
    }

    public static InvestorService provideInvestorService(CommonServiceModule module, CartaRetrofitProxy retrofitProxy) {
        InvestorService provideInvestorService = module.provideInvestorService(retrofitProxy);
        // A null result from the module method is not passed on; checkNotNullFromProvides throws
        // NullPointerException, so the module method has to return a non-null service.
        Preconditions.checkNotNullFromProvides(provideInvestorService);
        return provideInvestorService;
    }

    @Override // Provider
    public InvestorService get() {
        // The static provideInvestorService does the work; get() only supplies the stored module
        // and a proxy cast from the provider.
        return provideInvestorService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }
}
