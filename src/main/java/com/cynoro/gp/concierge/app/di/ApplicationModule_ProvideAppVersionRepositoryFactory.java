/*
 * Supplies an AppVersionRepository to the Dagger graph. get() reads a MobileAnalytics and a
 * VersionService from their providers and passes both to
 * ApplicationModule.provideAppVersionRepository. The module method decides how they are combined.
 * The factory holds the module and the two providers from construction and caches nothing.
 */
package com.cynoro.gp.concierge.app.di;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.upgrade.data.AppVersionRepository;
import com.cynoro.gp.concierge.upgrade.service.version.VersionService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAppVersionRepositoryFactory implements dagger.internal.Factory<AppVersionRepository> {
  private final ApplicationModule module;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<VersionService> versionServiceProvider;

  public ApplicationModule_ProvideAppVersionRepositoryFactory(ApplicationModule module,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<VersionService> versionServiceProvider) {
    this.module = module;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.versionServiceProvider = versionServiceProvider;
  }

  @Override
  public AppVersionRepository get() {
    // The providers are read in argument order, analytics before the version service. Both are
    // read on every call, so each get() repeats the module call with current provider results.
    return provideAppVersionRepository(module, mobileAnalyticsProvider.get(), versionServiceProvider.get());
  }

  public static ApplicationModule_ProvideAppVersionRepositoryFactory create(
      ApplicationModule module, Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<VersionService> versionServiceProvider) {
    return new ApplicationModule_ProvideAppVersionRepositoryFactory(module, mobileAnalyticsProvider, versionServiceProvider);
  }

  public static AppVersionRepository provideAppVersionRepository(ApplicationModule instance,
      MobileAnalytics mobileAnalytics, VersionService versionService) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository cannot
    // enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionRepository(mobileAnalytics, versionService));
  }
}
