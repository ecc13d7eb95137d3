/*
 * Sets the MobileAnalytics field of a BaseDialogFragment. The instance form keeps a Provider, and
 * each injectMembers call asks it for one value. It then hands that value to the static
 * injectMobileAnalytics, which callers that already hold a MobileAnalytics can call directly.
 */
package com.cynoro.gp.concierge.ui.base.dialog;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseDialogFragment<VM>> {
  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  public BaseDialogFragment_MembersInjector(Provider<MobileAnalytics> mobileAnalyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseDialogFragment<VM>> create(
      Provider<MobileAnalytics> mobileAnalyticsProvider) {
    return new BaseDialogFragment_MembersInjector<VM>(mobileAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VM> instance) {
    injectMobileAnalytics(instance, mobileAnalyticsProvider.get());
  }

  public static <VM extends BaseViewModel> void injectMobileAnalytics(
      BaseDialogFragment<VM> instance, MobileAnalytics mobileAnalytics) {
    // Writes the field directly, so the field cannot be private to BaseDialogFragment. No null
    // check is made on either argument.
    instance.mobileAnalytics = mobileAnalytics;
  }
}
