/*
 * Injects the mobileAnalytics field of ComposableBottomSheet. It works the same way as the base
 * bottom-sheet injector: injectMembers fetches the provider's value and hands it to the static
 * injectMobileAnalytics, which assigns the field.
 */
package com.cynoro.gp.concierge.ui.base.bottom_sheet;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ComposableBottomSheet_MembersInjector<VM extends BaseViewModel> implements MembersInjector {
  private final Provider mobileAnalyticsProvider;

  public ComposableBottomSheet_MembersInjector(Provider mobileAnalyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector create(Provider mobileAnalyticsProvider) {
    return new ComposableBottomSheet_MembersInjector<>(mobileAnalyticsProvider);
  }

  /**
   * Accepts any Object and casts it to ComposableBottomSheet; a different type throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ComposableBottomSheet) instance);
  }

  public void injectMembers(ComposableBottomSheet<VM> instance) {
    injectMobileAnalytics(instance, (MobileAnalytics) mobileAnalyticsProvider.get());
  }

  public static <VM extends BaseViewModel> void injectMobileAnalytics(
      ComposableBottomSheet<VM> instance, MobileAnalytics mobileAnalytics) {
    // Direct field assignment with no null check; whatever the provider returned, including null,
    // is stored.
    instance.mobileAnalytics = mobileAnalytics;
  }
}
