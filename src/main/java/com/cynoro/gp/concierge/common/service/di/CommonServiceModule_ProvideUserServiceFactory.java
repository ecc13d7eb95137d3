/*
 * Supplies UserService for Dagger through CommonServiceModule.provideUserService, passing a
 * CartaRetrofitProxy taken from a provider. The module reference is fixed at construction, and
 * each get() call fetches the proxy again and calls the module once more.
 */
package com.cynoro.gp.concierge.common.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.core.service.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonServiceModule_ProvideUserServiceFactory implements Factory {
    private final Provider cartaRetrofitProxyProvider;
    private final CommonServiceModule module;

    public CommonServiceModule_ProvideUserServiceFactory(CommonServiceModule module, Provider cartaRetrofitProxyProvider) {
        this.module = module;
        this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
    }

    public static CommonServiceModule_ProvideUserServiceFactory create(CommonServiceModule module, Provider cartaRetrofitProxyProvider) {
        return new CommonServiceModule_ProvideUserServiceFactory(module, cartaRetrofitProxyProvider);
    }

    public static UserService provideUserService(CommonServiceModule module, CartaRetrofitProxy retrofitProxy) {
        UserService provideUserService = module.provideUserService(retrofitProxy);
        // A null service from the module stops here with NullPointerException instead of reaching
        // the code that asked for it.
        Preconditions.checkNotNullFromProvides(provideUserService);
        return provideUserService;
    }

    @Override // Provider
    public UserService get() {
        return provideUserService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }
}
