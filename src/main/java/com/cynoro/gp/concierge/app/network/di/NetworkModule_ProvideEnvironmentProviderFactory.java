/*
 * Hands an EnvironmentProvider to the dependency graph by passing the module's
 * provideEnvironmentProvider the four inputs drawn from untyped providers, and refusing a null
 * result.
 */
package com.cynoro.gp.concierge.app.network.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynoro.auth.environment.EnvironmentProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an EnvironmentProvider from a Context, a FirebaseCrashlytics, a Moshi and SharedPreferences.
 * Each get() resolves all four again and calls the module anew.
 */
public final class NetworkModule_ProvideEnvironmentProviderFactory implements Factory {
  private final NetworkModule module;

  private final Provider contextProvider;

  private final Provider firebaseCrashlyticsProvider;

  private final Provider moshiProvider;

  private final Provider sharedPreferencesProvider;

  /**
   * The four providers are matched to Context, FirebaseCrashlytics, Moshi and SharedPreferences by
   * position through the casts in get(). Swapping two compiles but fails with ClassCastException
   * when get() runs.
   */
  public NetworkModule_ProvideEnvironmentProviderFactory(NetworkModule module,
      Provider contextProvider, Provider firebaseCrashlyticsProvider,
      Provider moshiProvider, Provider sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnvironmentProvider get() {
    // Arguments are evaluated left to right, so contextProvider is queried first, and a failure
    // there skips the other three providers.
    return provideEnvironmentProvider(module, (Context) contextProvider.get(), (FirebaseCrashlytics) firebaseCrashlyticsProvider.get(), (Moshi) moshiProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvideEnvironmentProviderFactory create(NetworkModule module,
      Provider contextProvider, Provider firebaseCrashlyticsProvider,
      Provider moshiProvider, Provider sharedPreferencesProvider) {
    return new NetworkModule_ProvideEnvironmentProviderFactory(module, contextProvider, firebaseCrashlyticsProvider, moshiProvider, sharedPreferencesProvider);
  }

  /**
   * Public and static, so callers that already hold the four values can build the
   * EnvironmentProvider without a factory instance or providers.
   */
  public static EnvironmentProvider provideEnvironmentProvider(NetworkModule instance,
      Context context, FirebaseCrashlytics firebaseCrashlytics, Moshi moshi, SharedPreferences sharedPreferences) {
    EnvironmentProvider environmentProvider = instance.provideEnvironmentProvider(context, firebaseCrashlytics, moshi, sharedPreferences);
    // A null from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(environmentProvider);
    return environmentProvider;
  }
}
