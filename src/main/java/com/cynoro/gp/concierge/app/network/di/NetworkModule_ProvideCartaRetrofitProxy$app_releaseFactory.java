/*
 * Supplies the CartaRetrofitProxy that the OkHttpClient and AttachmentService factories take as
 * input. get() resolves seven dependencies from untyped providers, casts each, and forwards them
 * to the static provideCartaRetrofitProxy$app_release. That method calls the module and rejects a
 * null result. The static create mirrors the constructor, so callers can build the factory without
 * calling new.
 */
package com.cynoro.gp.concierge.app.network.di;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.environment.EnvironmentProvider;
import com.cynoro.auth.session.SessionProvider;
import com.cynoro.core.common.util.SystemTimer;
import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.core.network.interceptors.cache.ResponseCache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideCartaRetrofitProxy$app_releaseFactory implements Factory {
  /**
   * The same module instance is used by every get().
   */
  private final NetworkModule module;

  private final Provider firebaseCrashlyticsProvider;

  private final Provider environmentProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider moshiProvider;

  private final Provider responseCacheProvider;

  private final Provider sessionProvider;

  private final Provider systemTimerProvider;

  /**
   * Provider order must match the casts in get(). For example, firebaseCrashlyticsProvider must
   * yield a FirebaseCrashlytics and moshiProvider a Moshi. A mismatch compiles but throws
   * ClassCastException on get().
   */
  public NetworkModule_ProvideCartaRetrofitProxy$app_releaseFactory(NetworkModule module,
      Provider firebaseCrashlyticsProvider,
      Provider environmentProvider,
      Provider mobileAnalyticsProvider, Provider moshiProvider,
      Provider responseCacheProvider, Provider sessionProvider,
      Provider systemTimerProvider) {
    this.module = module;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.environmentProvider = environmentProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.moshiProvider = moshiProvider;
    this.responseCacheProvider = responseCacheProvider;
    this.sessionProvider = sessionProvider;
    this.systemTimerProvider = systemTimerProvider;
  }

  @Override
  public CartaRetrofitProxy get() {
    // Each provider is queried on every call, left to right as written, so a provider that throws
    // stops the build before later providers run.
    return provideCartaRetrofitProxy$app_release(module, (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), (EnvironmentProvider) environmentProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (Moshi) moshiProvider.get(), (ResponseCache) responseCacheProvider.get(), (SessionProvider) sessionProvider.get(), (SystemTimer) systemTimerProvider.get());
  }

  /**
   * Takes the same eight arguments in the same order as the constructor, so the cast rule
   * described on the constructor applies here as well.
   */
  public static NetworkModule_ProvideCartaRetrofitProxy$app_releaseFactory create(
      NetworkModule module, Provider firebaseCrashlyticsProvider,
      Provider environmentProvider,
      Provider mobileAnalyticsProvider, Provider moshiProvider,
      Provider responseCacheProvider, Provider sessionProvider,
      Provider systemTimerProvider) {
    return new NetworkModule_ProvideCartaRetrofitProxy$app_releaseFactory(module, firebaseCrashlyticsProvider, environmentProvider, mobileAnalyticsProvider, moshiProvider, responseCacheProvider, sessionProvider, systemTimerProvider);
  }

  /**
   * The MobileAnalytics argument is named endpointsProvider here and reaches the module as its
   * third argument; the FirebaseCrashlytics is named crashLogger.
   */
  public static CartaRetrofitProxy provideCartaRetrofitProxy$app_release(NetworkModule instance,
      FirebaseCrashlytics crashLogger, EnvironmentProvider environmentProvider,
      MobileAnalytics endpointsProvider, Moshi moshi, ResponseCache responseCache,
      SessionProvider sessionProvider, SystemTimer systemTimer) {
    CartaRetrofitProxy retrofitProxy = instance.provideCartaRetrofitProxy$app_release(crashLogger, environmentProvider, endpointsProvider, moshi, responseCache, sessionProvider, systemTimer);
    // If the module returns null, this throws a NullPointerException instead of letting a null
    // proxy reach the factories that consume it.
    Preconditions.checkNotNullFromProvides(retrofitProxy);
    return retrofitProxy;
  }
}
