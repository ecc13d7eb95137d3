/*
 * Supplies a CapitalCallApprovalService by taking the retrofit proxy from its provider and passing
 * it to the module's provideCapitalActivityService method. That method's name is kept as it
 * stands, although it returns the approval service. get joins the stored module and provider, and
 * the static methods can be used without an instance.
 */
package com.cynoro.gp.concierge.capital_call_approval.service.di;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.capital_call_approval.service.CapitalCallApprovalService;



public final class CapitalCallApprovalServiceModule_ProvideCapitalActivityServiceFactory implements Factory {
    private final Provider cartaRetrofitProxyProvider;
    private final CapitalCallApprovalServiceModule module;

    public CapitalCallApprovalServiceModule_ProvideCapitalActivityServiceFactory(CapitalCallApprovalServiceModule capitalCallApprovalServiceModule, Provider provider) {
        this.module = capitalCallApprovalServiceModule;
        this.cartaRetrofitProxyProvider = provider;
    }

    public static CapitalCallApprovalServiceModule_ProvideCapitalActivityServiceFactory create(CapitalCallApprovalServiceModule capitalCallApprovalServiceModule, Provider provider) {
        return new CapitalCallApprovalServiceModule_ProvideCapitalActivityServiceFactory(capitalCallApprovalServiceModule, provider);
    }

    /**
     * checkNotNullFromProvides makes a null service from the module fail here instead of in a
     * later consumer.
     */
    public static CapitalCallApprovalService provideCapitalActivityService(CapitalCallApprovalServiceModule capitalCallApprovalServiceModule, CartaRetrofitProxy cartaRetrofitProxy) {
        CapitalCallApprovalService provideCapitalActivityService = capitalCallApprovalServiceModule.provideCapitalActivityService(cartaRetrofitProxy);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideCapitalActivityService);
        return provideCapitalActivityService;
    }

    @Override
    public CapitalCallApprovalService get() {
        // The proxy is fetched on every call, so repeated get calls may build separate service
        // objects.
        return provideCapitalActivityService(this.module, (CartaRetrofitProxy) this.cartaRetrofitProxyProvider.get());
    }
}
