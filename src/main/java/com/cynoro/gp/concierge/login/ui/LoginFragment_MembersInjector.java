/*
 * Fills a LoginFragment's injectable fields from three providers. The analytics field is set
 * through the ComposableScreen injector, and the authorization-service and crash-reporting fields
 * are set directly. The untyped injectMembers(Object) casts its argument and forwards it to the
 * typed overload. The typed overload calls get() on each provider once per injection.
 */
package com.cynoro.gp.concierge.login.ui;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen_MembersInjector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.MembersInjector;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

public final class LoginFragment_MembersInjector implements MembersInjector {
  private final Provider mobileAnalyticsProvider;

  private final Provider authorizationServiceProvider;

  private final Provider firebaseCrashlyticsProvider;

  public LoginFragment_MembersInjector(Provider mobileAnalyticsProvider,
      Provider authorizationServiceProvider,
      Provider firebaseCrashlyticsProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  public static MembersInjector create(
      Provider mobileAnalyticsProvider,
      Provider authorizationServiceProvider,
      Provider firebaseCrashlyticsProvider) {
    return new LoginFragment_MembersInjector(mobileAnalyticsProvider, authorizationServiceProvider, firebaseCrashlyticsProvider);
  }

  public void injectMembers(Object instance) {
    // An argument that is not a LoginFragment throws ClassCastException here.
    injectMembers((LoginFragment) instance);
  }

  public void injectMembers(LoginFragment instance) {
    // The base-class field is set first, then the two LoginFragment fields. Each provider's value
    // is cast to its expected type at this point.
    ComposableScreen_MembersInjector.injectMobileAnalytics(instance, (MobileAnalytics) mobileAnalyticsProvider.get());
    injectAuthorizationService(instance, (AuthorizationService) authorizationServiceProvider.get());
    injectFirebaseCrashlytics(instance, (FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must be reachable from this
   * package.
   */
  public static void injectAuthorizationService(LoginFragment instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  public static void injectFirebaseCrashlytics(LoginFragment instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
