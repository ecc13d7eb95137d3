package com.cynoro.gp.concierge.ui.base.bottom_sheet;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import r5.a_2;

public final class BaseBottomSheetFragment_MembersInjector<VB extends a_2, VM extends BaseViewModel> implements ke.a_2 {
  private final zf.a_2 mobileAnalyticsProvider;

  public BaseBottomSheetFragment_MembersInjector(zf.a_2 mobileAnalyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  public static <VB extends a_2, VM extends BaseViewModel> ke.a_2 create(zf.a_2 mobileAnalyticsProvider) {
    return new BaseBottomSheetFragment_MembersInjector<>(mobileAnalyticsProvider);
  }

  public void injectMembers(Object instance) {
    // Raw-type cast. Only the class is checked, not VB or VM, so a wrong type shows up as a
    // ClassCastException here.
    injectMembers((BaseBottomSheetFragment) instance);
  }

  public void injectMembers(BaseBottomSheetFragment<VB, VM> instance) {
    injectMobileAnalytics(instance, (MobileAnalytics) mobileAnalyticsProvider.get());
  }

  public static <VB extends a_2, VM extends BaseViewModel> void injectMobileAnalytics(
      BaseBottomSheetFragment<VB, VM> instance, MobileAnalytics mobileAnalytics) {
    // Assigns the field directly, so mobileAnalytics must stay visible to this package. Calling
    // this again replaces the earlier value.
    instance.mobileAnalytics = mobileAnalytics;
  }
}
