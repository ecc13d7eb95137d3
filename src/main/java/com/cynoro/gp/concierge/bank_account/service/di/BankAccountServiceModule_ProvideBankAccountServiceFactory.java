/*
 * Dagger factory that supplies a BankAccountService built from a CartaRetrofitProxy. get takes the
 * proxy from the stored provider at call time and hands it, together with the module, to the
 * static provideBankAccountService. That method builds the service through the module and fails on
 * a null result. create and the constructor only store their two arguments.
 */
package com.cynoro.gp.concierge.bank_account.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.bank_account.service.BankAccountService;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class BankAccountServiceModule_ProvideBankAccountServiceFactory implements Factory {
    private final Provider cartaRetrofitProxyProvider;
    private final BankAccountServiceModule module;

    @Override
    public BankAccountService get() {
        // The proxy is requested from its provider on every get call, not once at construction.
        return provideBankAccountService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }

    public BankAccountServiceModule_ProvideBankAccountServiceFactory(BankAccountServiceModule bankAccountServiceModule, Provider provider) {
        this.module = bankAccountServiceModule;
        this.cartaRetrofitProxyProvider = provider;
    }

    public static BankAccountServiceModule_ProvideBankAccountServiceFactory create(BankAccountServiceModule bankAccountServiceModule, Provider provider) {
        return new BankAccountServiceModule_ProvideBankAccountServiceFactory(bankAccountServiceModule, provider);
    }

    public static BankAccountService provideBankAccountService(BankAccountServiceModule bankAccountServiceModule, CartaRetrofitProxy cartaRetrofitProxy) {
        BankAccountService service = bankAccountServiceModule.provideBankAccountService(cartaRetrofitProxy);
        // Throws a NullPointerException if the module produced no service.
        dagger.internal.Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
