/*
 * Builds an AppVersionRepositoryImpl from four inputs: the package name, an integer version code,
 * analytics and the VersionService. The instance form keeps one Provider per input. On each get()
 * it reads all four and passes them to newInstance, so every call yields a new repository unless a
 * scope above this factory caches it. newInstance can also be called directly with ready values.
 */
package com.cynoro.gp.concierge.upgrade.data;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.upgrade.service.version.VersionService;

import javax.inject.Provider;

public final class AppVersionRepositoryImpl_Factory implements dagger.internal.Factory<AppVersionRepositoryImpl> {
  private final Provider<String> packageNameProvider;

  /**
   * Holds a Provider of boxed Integer. get() unboxes it into newInstance's int parameter, so a
   * null version code throws NullPointerException before the repository is built.
   */
  private final Provider<Integer> versionCodeProvider;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<VersionService> versionServiceProvider;

  public AppVersionRepositoryImpl_Factory(Provider<String> packageNameProvider,
      Provider<Integer> versionCodeProvider, Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<VersionService> versionServiceProvider) {
    this.packageNameProvider = packageNameProvider;
    this.versionCodeProvider = versionCodeProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.versionServiceProvider = versionServiceProvider;
  }

  @Override
  public AppVersionRepositoryImpl get() {
    // The Providers are read left to right. A failure in one stops the later ones from being read,
    // and no repository is created.
    return newInstance(packageNameProvider.get(), versionCodeProvider.get(), mobileAnalyticsProvider.get(), versionServiceProvider.get());
  }

  public static AppVersionRepositoryImpl_Factory create(Provider<String> packageNameProvider,
      Provider<Integer> versionCodeProvider, Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<VersionService> versionServiceProvider) {
    return new AppVersionRepositoryImpl_Factory(packageNameProvider, versionCodeProvider, mobileAnalyticsProvider, versionServiceProvider);
  }

  public static AppVersionRepositoryImpl newInstance(String packageName, int versionCode,
      MobileAnalytics mobileAnalytics, VersionService versionService) {
    return new AppVersionRepositoryImpl(packageName, versionCode, mobileAnalytics, versionService);
  }
}
