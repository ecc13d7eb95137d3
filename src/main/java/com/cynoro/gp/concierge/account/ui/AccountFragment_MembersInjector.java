/*
 * Injects an AccountFragment's fields from two providers. injectMembers takes an analytics
 * instance and hands it to the shared screen base injector. It then takes the build info and
 * assigns it directly. The static create and injectDeviceBuildInfo let callers build an injector,
 * or set that one field, without holding providers.
 */
package com.cynoro.gp.concierge.account.ui;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.network.interceptors.user_agent.AppBuildInfo;
import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<AppBuildInfo> deviceBuildInfoProvider;

  public AccountFragment_MembersInjector(Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<AppBuildInfo> deviceBuildInfoProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.deviceBuildInfoProvider = deviceBuildInfoProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<AppBuildInfo> deviceBuildInfoProvider) {
    return new AccountFragment_MembersInjector(mobileAnalyticsProvider, deviceBuildInfoProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The base-class field is set first, then the fragment's own field; each provider is read once
    // per call.
    ComposableScreen_MembersInjector.injectMobileAnalytics(instance, mobileAnalyticsProvider.get());
    injectDeviceBuildInfo(instance, deviceBuildInfoProvider.get());
  }

  public static void injectDeviceBuildInfo(AccountFragment instance, AppBuildInfo deviceBuildInfo) {
    instance.deviceBuildInfo = deviceBuildInfo;
  }
}
