/*
 * Supplies a ReimbursementService to Dagger. get() fetches a CartaRetrofitProxy from its provider
 * and hands it, with the held module, to the static provideReimbursementService. That method calls
 * the module's provideReimbursementService and rejects a null result.
 */
package com.cynoro.gp.concierge.reimbursement.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.reimbursement.service.ReimbursementService;
import javax.inject.Provider;



public final class ReimbursementServiceModule_ProvideReimbursementServiceFactory implements dagger.internal.Factory {
  private final ReimbursementServiceModule module;

  private final Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider;

  public ReimbursementServiceModule_ProvideReimbursementServiceFactory(
      ReimbursementServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public ReimbursementService get() {
    // The proxy is fetched anew on each get(), so the sharing of one proxy across services rests
    // entirely on that provider's scope.
    return provideReimbursementService(module, cartaRetrofitProxyProvider.get());
  }

  public static ReimbursementServiceModule_ProvideReimbursementServiceFactory create(
      ReimbursementServiceModule module,
      Provider<CartaRetrofitProxy> cartaRetrofitProxyProvider) {
    return new ReimbursementServiceModule_ProvideReimbursementServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static ReimbursementService provideReimbursementService(
      ReimbursementServiceModule instance, CartaRetrofitProxy cartaRetrofitProxy) {
    ReimbursementService service = instance.provideReimbursementService(cartaRetrofitProxy);
    // If the module returns null, this throws NullPointerException, so callers never receive a
    // null service.
    dagger.internal.Preconditions.checkNotNull(service);
    return service;
  }
}
