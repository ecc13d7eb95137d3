/*
 * Supplies the app's NotificationManager (the type from the notification data package, not
 * Android's system service) to the Dagger graph. get() reads a Context and a MobileAnalytics from
 * their providers and passes both to ApplicationModule.provideNotificationManager. The factory
 * keeps the module and the two providers from construction.
 */
package com.cynoro.gp.concierge.app.di;

import android.content.Context;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.notification.data.NotificationManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNotificationManagerFactory implements dagger.internal.Factory<NotificationManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<MobileAnalytics> mobileAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  @Override
  public NotificationManager get() {
    // The context provider is read first and then the analytics provider, and both are read on
    // every call with no caching.
    return provideNotificationManager(module, contextProvider.get(), mobileAnalyticsProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(module, contextProvider, mobileAnalyticsProvider);
  }

  public static NotificationManager provideNotificationManager(ApplicationModule instance,
      Context context, MobileAnalytics mobileAnalytics) {
    // A null manager from the module makes checkNotNullFromProvides throw instead of passing null
    // on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context, mobileAnalytics));
  }
}
