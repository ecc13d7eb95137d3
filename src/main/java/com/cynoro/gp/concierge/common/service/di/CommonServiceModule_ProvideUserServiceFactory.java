package com.cynoro.gp.concierge.common.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.core.service.user.UserService;

import j8.c_2;

import zf.a_2;

public final class CommonServiceModule_ProvideUserServiceFactory implements a_2 {
    private final a_2 cartaRetrofitProxyProvider;
    private final CommonServiceModule module;

    public CommonServiceModule_ProvideUserServiceFactory(CommonServiceModule module, a_2 cartaRetrofitProxyProvider) {
        this.module = module;
        this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
    }

    public static CommonServiceModule_ProvideUserServiceFactory create(CommonServiceModule module, a_2 cartaRetrofitProxyProvider) {
        return new CommonServiceModule_ProvideUserServiceFactory(module, cartaRetrofitProxyProvider);
    }

    /**
     * Static, so the service can be built without a factory instance. The module decides how the
     * proxy becomes a UserService.
     */
    public static UserService provideUserService(CommonServiceModule module, CartaRetrofitProxy retrofitProxy) {
        UserService provideUserService = module.provideUserService(retrofitProxy);
        c_2.l(provideUserService);
        return provideUserService;
    }

    @Override // zf.a_2
    public UserService get() {
        // Every get() fetches the proxy again and calls the module again. Nothing here caches the
        // UserService between calls.
        return provideUserService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }
}
