package com.cynoro.gp.concierge.login.ui;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen_MembersInjector;

import ja.c_2;

import ke.a_2;

import mj.l_2;

/**
 * Sets LoginFragment's injected fields. Each injectMembers call pulls one fresh value from every
 * provider.
 */
public final class LoginFragment_MembersInjector implements a_2 {
  private final zf.a_2 mobileAnalyticsProvider;

  private final zf.a_2 authorizationServiceProvider;

  private final zf.a_2 firebaseCrashlyticsProvider;

  public LoginFragment_MembersInjector(zf.a_2 mobileAnalyticsProvider,
      zf.a_2 authorizationServiceProvider,
      zf.a_2 firebaseCrashlyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  public static a_2 create(
      zf.a_2 mobileAnalyticsProvider,
      zf.a_2 authorizationServiceProvider,
      zf.a_2 firebaseCrashlyticsProvider) {
    return new LoginFragment_MembersInjector(mobileAnalyticsProvider, authorizationServiceProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Any instance that is not a LoginFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((LoginFragment) instance);
  }

  public void injectMembers(LoginFragment instance) {
    // Analytics goes through the base screen injector. The other two fields are set directly on
    // LoginFragment.
    ComposableScreen_MembersInjector.injectMobileAnalytics(instance, (MobileAnalytics) mobileAnalyticsProvider.get());
    injectAuthorizationService(instance, (l_2) authorizationServiceProvider.get());
    injectFirebaseCrashlytics(instance, (c_2) firebaseCrashlyticsProvider.get());
  }

  public static void injectAuthorizationService(LoginFragment instance,
      l_2 authorizationService) {
    instance.authorizationService = authorizationService;
  }

  public static void injectFirebaseCrashlytics(LoginFragment instance,
      c_2 firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
