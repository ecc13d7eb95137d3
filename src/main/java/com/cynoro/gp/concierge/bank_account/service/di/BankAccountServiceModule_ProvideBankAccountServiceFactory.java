package com.cynoro.gp.concierge.bank_account.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.bank_account.service.BankAccountService;

import j8.c_2;

import zf.a_2;

public final class BankAccountServiceModule_ProvideBankAccountServiceFactory implements a_2 {
    private final a_2 cartaRetrofitProxyProvider;
    private final BankAccountServiceModule module;

    /**
     * Each get() fetches the proxy again and asks the module for a new service. This factory holds
     * no instance.
     */
    @Override
    public BankAccountService get() {
        return provideBankAccountService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }

    public BankAccountServiceModule_ProvideBankAccountServiceFactory(BankAccountServiceModule bankAccountServiceModule, a_2 provider) {
        this.module = bankAccountServiceModule;
        this.cartaRetrofitProxyProvider = provider;
    }

    public static BankAccountServiceModule_ProvideBankAccountServiceFactory create(BankAccountServiceModule bankAccountServiceModule, a_2 provider) {
        return new BankAccountServiceModule_ProvideBankAccountServiceFactory(bankAccountServiceModule, provider);
    }

    /**
     * This method is static so a caller holding a proxy can build the service without going
     * through a provider.
     */
    public static BankAccountService provideBankAccountService(BankAccountServiceModule bankAccountServiceModule, CartaRetrofitProxy cartaRetrofitProxy) {
        BankAccountService service = bankAccountServiceModule.provideBankAccountService(cartaRetrofitProxy);
        c_2.l(service);
        return service;
    }
}
