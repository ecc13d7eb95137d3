/*
 * Supplies a CacheManager to the dependency graph. get() pulls a ResponseCache from
 * responseCacheProvider and casts it. It then hands it, with the module, to the static
 * provideCacheManager, which asks the module to build the manager.
 */
package com.cynoro.gp.concierge.app.network.di;

import com.cynoro.core.network.interceptors.cache.CacheManager;
import com.cynoro.core.network.interceptors.cache.ResponseCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideCacheManagerFactory implements Factory {
  private final NetworkModule module;

  private final Provider responseCacheProvider;

  public NetworkModule_ProvideCacheManagerFactory(NetworkModule module,
      Provider responseCacheProvider) {
    this.module = module;
    this.responseCacheProvider = responseCacheProvider;
  }

  @Override
  public CacheManager get() {
    // A ResponseCache is requested from the provider on every call, so whether instances are
    // shared depends on the provider passed to the constructor.
    return provideCacheManager(module, (ResponseCache) responseCacheProvider.get());
  }

  public static NetworkModule_ProvideCacheManagerFactory create(NetworkModule module,
      Provider responseCacheProvider) {
    return new NetworkModule_ProvideCacheManagerFactory(module, responseCacheProvider);
  }

  public static CacheManager provideCacheManager(NetworkModule instance,
      ResponseCache responseCache) {
    CacheManager cacheManager = instance.provideCacheManager(responseCache);
    Preconditions.checkNotNullFromProvides(cacheManager);
    return cacheManager;
  }
}
