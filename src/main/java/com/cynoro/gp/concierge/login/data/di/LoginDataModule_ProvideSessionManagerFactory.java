package com.cynoro.gp.concierge.login.data.di;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.session.SessionManager;
import com.cynoro.auth.store.AuthStateStore;

import j8.c_2;

import mj.l_2;

import zf.a_2;

/**
 * All three dependencies and the module call are repeated on every get(), so two calls may give
 * two SessionManager instances.
 */
public final class LoginDataModule_ProvideSessionManagerFactory implements a_2 {
  private final LoginDataModule module;

  private final a_2 authorizationServiceProvider;

  private final a_2 authStateStoreProvider;

  private final a_2 mobileAnalyticsProvider;

  /**
   * All three providers share the type a_2. Swapping two arguments still compiles and only fails
   * as a ClassCastException in get().
   */
  public LoginDataModule_ProvideSessionManagerFactory(LoginDataModule module,
      a_2 authorizationServiceProvider,
      a_2 authStateStoreProvider,
      a_2 mobileAnalyticsProvider) {
    this.module = module;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authStateStoreProvider = authStateStoreProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  @Override
  public SessionManager get() {
    // Providers are queried in order: authorization service, auth state store, analytics. Any
    // provider with side effects runs in that order.
    return provideSessionManager(module, (l_2) authorizationServiceProvider.get(), (AuthStateStore) authStateStoreProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get());
  }

  public static LoginDataModule_ProvideSessionManagerFactory create(LoginDataModule module,
      a_2 authorizationServiceProvider,
      a_2 authStateStoreProvider,
      a_2 mobileAnalyticsProvider) {
    return new LoginDataModule_ProvideSessionManagerFactory(module, authorizationServiceProvider, authStateStoreProvider, mobileAnalyticsProvider);
  }

  /**
   * The module receives the three values positionally and in this order. The returned manager
   * passes through c_2.l first.
   */
  public static SessionManager provideSessionManager(LoginDataModule instance,
      l_2 authorizationService, AuthStateStore authStateStore,
      MobileAnalytics mobileAnalytics) {
    SessionManager sessionManager = instance.provideSessionManager(authorizationService, authStateStore, mobileAnalytics);
    c_2.l(sessionManager);
    return sessionManager;
  }
}
