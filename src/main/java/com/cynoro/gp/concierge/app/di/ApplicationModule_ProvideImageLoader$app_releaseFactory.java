/*
 * Supplies a Coil ImageLoader to the Dagger graph. get() reads a Context and an OkHttpClient from
 * their providers and passes both to the module method, which builds the loader. That OkHttpClient
 * comes from whatever binding the graph has for that type.
 */
package com.cynoro.gp.concierge.app.di;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideImageLoader$app_releaseFactory implements dagger.internal.Factory<ImageLoader> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationModule_ProvideImageLoader$app_releaseFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // The context is fetched before the HTTP client. Both providers are read on every call, and no
    // loader is cached in this factory.
    return provideImageLoader$app_release(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static ApplicationModule_ProvideImageLoader$app_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationModule_ProvideImageLoader$app_releaseFactory(module, contextProvider, okHttpClientProvider);
  }

  public static ImageLoader provideImageLoader$app_release(ApplicationModule instance,
      Context context, OkHttpClient okHttpClient) {
    // A null loader from the module makes checkNotNullFromProvides throw immediately.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader$app_release(context, okHttpClient));
  }
}
