/*
 * Exposes an OkHttpClient to the dependency graph. get() casts the proxy from
 * retrofitProxyProvider, and the static provideOkHttpClient asks the module to build the client
 * from it, throwing if the module returns null.
 */
package com.cynoro.gp.concierge.app.network.di;

import com.cynoro.core.network.CartaRetrofitProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The OkHttpClient is derived from a CartaRetrofitProxy. Each get() therefore first triggers
 * retrofitProxyProvider and everything that provider resolves.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory {
  private final NetworkModule module;

  private final Provider retrofitProxyProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider retrofitProxyProvider) {
    this.module = module;
    this.retrofitProxyProvider = retrofitProxyProvider;
  }

  @Override
  public OkHttpClient get() {
    // If retrofitProxyProvider yields anything other than a CartaRetrofitProxy, the cast throws
    // ClassCastException before the module is called.
    return provideOkHttpClient(module, (CartaRetrofitProxy) retrofitProxyProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider retrofitProxyProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, retrofitProxyProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      CartaRetrofitProxy retrofitProxy) {
    // Whether the client is shared with the proxy or newly built is decided inside the module.
    OkHttpClient httpClient = instance.provideOkHttpClient(retrofitProxy);
    Preconditions.checkNotNullFromProvides(httpClient);
    return httpClient;
  }
}
