package com.cynoro.gp.concierge.app.network.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Needs only the module. Each get() asks it for a Moshi again, so whether one instance is
 * shared is up to the module.
 */
public final class NetworkModule_ProvideMoshi$app_releaseFactory implements Factory {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshi$app_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_release(module);
  }

  public static NetworkModule_ProvideMoshi$app_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshi$app_releaseFactory(module);
  }

  public static Moshi provideMoshi$app_release(NetworkModule instance) {
    Moshi moshi = instance.provideMoshi$app_release();
    Preconditions.checkNotNullFromProvides(moshi);
    return moshi;
  }
}
