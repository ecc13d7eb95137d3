package com.cynoro.gp.concierge.ui.base.bottom_sheet;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import ke.a_2;

public final class ComposableBottomSheet_MembersInjector<VM extends BaseViewModel> implements a_2 {
  private final zf.a_2 mobileAnalyticsProvider;

  public ComposableBottomSheet_MembersInjector(zf.a_2 mobileAnalyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  public static <VM extends BaseViewModel> a_2 create(zf.a_2 mobileAnalyticsProvider) {
    return new ComposableBottomSheet_MembersInjector<>(mobileAnalyticsProvider);
  }

  public void injectMembers(Object instance) {
    // Raw-type cast. Only the class is checked, not VM, so a wrong argument throws
    // ClassCastException.
    injectMembers((ComposableBottomSheet) instance);
  }

  public void injectMembers(ComposableBottomSheet<VM> instance) {
    injectMobileAnalytics(instance, (MobileAnalytics) mobileAnalyticsProvider.get());
  }

  public static <VM extends BaseViewModel> void injectMobileAnalytics(
      ComposableBottomSheet<VM> instance, MobileAnalytics mobileAnalytics) {
    // Direct field write, so mobileAnalytics must stay visible to this package. Each injection
    // replaces any earlier value.
    instance.mobileAnalytics = mobileAnalytics;
  }
}
