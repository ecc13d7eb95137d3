/*
 * Injects the mobileAnalytics field of BaseBottomSheetFragment. injectMembers fetches a value from
 * the provider and assigns it through the static injectMobileAnalytics. That static helper can
 * also be called on its own to set the field on any bottom-sheet fragment.
 */
package com.cynoro.gp.concierge.ui.base.bottom_sheet;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseBottomSheetFragment_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector {
  private final Provider mobileAnalyticsProvider;

  /**
   * The provider is raw; its value is cast to MobileAnalytics only at injection time, so a wrong
   * type fails then rather than here.
   */
  public BaseBottomSheetFragment_MembersInjector(Provider mobileAnalyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector create(Provider mobileAnalyticsProvider) {
    return new BaseBottomSheetFragment_MembersInjector<>(mobileAnalyticsProvider);
  }

  /**
   * Accepts any Object and casts it; anything that is not a BaseBottomSheetFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BaseBottomSheetFragment) instance);
  }

  public void injectMembers(BaseBottomSheetFragment<VB, VM> instance) {
    injectMobileAnalytics(instance, (MobileAnalytics) mobileAnalyticsProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectMobileAnalytics(
      BaseBottomSheetFragment<VB, VM> instance, MobileAnalytics mobileAnalytics) {
    // Writes the field directly, so it must be visible to this package. The value passed is
    // assigned without any null check.
    instance.mobileAnalytics = mobileAnalytics;
  }
}
