/*
 * Fills the mobileAnalytics field of a ComposableScreen, the base that Hilt_UpgradeFragment
 * extends. injectMembers draws one value from the stored Provider per call. It passes that value
 * to the static injectMobileAnalytics, which does the plain field assignment and can also be
 * called with a value already in hand.
 */
package com.cynoro.gp.concierge.ui.base.screen;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposableScreen_MembersInjector<VM extends BaseViewModel> implements MembersInjector<ComposableScreen<VM>> {
  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  public ComposableScreen_MembersInjector(Provider<MobileAnalytics> mobileAnalyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<ComposableScreen<VM>> create(
      Provider<MobileAnalytics> mobileAnalyticsProvider) {
    return new ComposableScreen_MembersInjector<VM>(mobileAnalyticsProvider);
  }

  @Override
  public void injectMembers(ComposableScreen<VM> instance) {
    // A fresh get() is made for each injected instance, so whether screens share one
    // MobileAnalytics depends on how the Provider is scoped, not on this class.
    injectMobileAnalytics(instance, mobileAnalyticsProvider.get());
  }

  public static <VM extends BaseViewModel> void injectMobileAnalytics(
      ComposableScreen<VM> instance, MobileAnalytics mobileAnalytics) {
    instance.mobileAnalytics = mobileAnalytics;
  }
}
