package com.cynoro.gp.concierge.app.network.di;

import com.cynoro.core.network.CartaRetrofitProxy;

import j8.Types;

import qj.HttpClient;

import zf.Provider;

/**
 * The HttpClient is derived from a CartaRetrofitProxy. Each get() therefore first triggers
 * retrofitProxyProvider and everything that provider resolves.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final NetworkModule module;

  private final Provider retrofitProxyProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider retrofitProxyProvider) {
    this.module = module;
    this.retrofitProxyProvider = retrofitProxyProvider;
  }

  @Override
  public HttpClient get() {
    return provideOkHttpClient(module, (CartaRetrofitProxy) retrofitProxyProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider retrofitProxyProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, retrofitProxyProvider);
  }

  public static HttpClient provideOkHttpClient(NetworkModule instance,
      CartaRetrofitProxy retrofitProxy) {
    // The module decides how the client is obtained from the proxy; this class only checks and
    // returns it.
    HttpClient httpClient = instance.provideOkHttpClient(retrofitProxy);
    Types.checkNotNullFromProvides(httpClient);
    return httpClient;
  }
}
