package com.cynoro.gp.concierge.app.network.di;

import j8.Types;

import nb.JsonMapper;

import zf.Provider;

/**
 * Needs only the module. Each get() asks it for a JsonMapper again, so whether one instance is
 * shared is up to the module.
 */
public final class NetworkModule_ProvideMoshi$app_releaseFactory implements Provider {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshi$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public JsonMapper get() {
    return provideMoshi$app_release(module);
  }

  public static NetworkModule_ProvideMoshi$app_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshi$app_releaseFactory(module);
  }

  public static JsonMapper provideMoshi$app_release(NetworkModule instance) {
    JsonMapper moshi = instance.provideMoshi$app_release();
    Types.checkNotNullFromProvides(moshi);
    return moshi;
  }
}
