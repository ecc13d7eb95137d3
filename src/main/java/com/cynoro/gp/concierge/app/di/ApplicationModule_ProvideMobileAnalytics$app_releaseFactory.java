/*
 * Supplies MobileAnalytics to the Dagger graph by passing a Context from its provider to the
 * module method. Other factories in this package take MobileAnalytics as a dependency, such as
 * those for the app version repository and the notification manager.
 */
package com.cynoro.gp.concierge.app.di;

import android.content.Context;

import com.cynoro.analytics.MobileAnalytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMobileAnalytics$app_releaseFactory implements dagger.internal.Factory<MobileAnalytics> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMobileAnalytics$app_releaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileAnalytics get() {
    // The Context provider is read on each call and the module method runs each time, so any
    // sharing of one instance has to come from that method or from scoping.
    return provideMobileAnalytics$app_release(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideMobileAnalytics$app_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideMobileAnalytics$app_releaseFactory(module, contextProvider);
  }

  public static MobileAnalytics provideMobileAnalytics$app_release(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileAnalytics$app_release(context));
  }
}
