/*
 * Supplies a ResponseCache built by the module from a SystemTimer. get() draws and casts the timer
 * from systemTimerProvider, and the static provideResponseCache calls the module and throws if it
 * returns null.
 */
package com.cynoro.gp.concierge.app.network.di;

import com.cynoro.core.common.util.SystemTimer;
import com.cynoro.core.network.interceptors.cache.ResponseCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideResponseCacheFactory implements Factory {
  private final NetworkModule module;

  private final Provider systemTimerProvider;

  public NetworkModule_ProvideResponseCacheFactory(NetworkModule module,
      Provider systemTimerProvider) {
    this.module = module;
    this.systemTimerProvider = systemTimerProvider;
  }

  @Override
  public ResponseCache get() {
    // The ResponseCache produced here is what the CacheManager and CartaRetrofitProxy factories
    // receive when their responseCacheProvider is backed by this factory.
    return provideResponseCache(module, (SystemTimer) systemTimerProvider.get());
  }

  public static NetworkModule_ProvideResponseCacheFactory create(NetworkModule module,
      Provider systemTimerProvider) {
    return new NetworkModule_ProvideResponseCacheFactory(module, systemTimerProvider);
  }

  public static ResponseCache provideResponseCache(NetworkModule instance,
      SystemTimer systemTimer) {
    ResponseCache responseCache = instance.provideResponseCache(systemTimer);
    Preconditions.checkNotNullFromProvides(responseCache);
    return responseCache;
  }
}
