/*
 * Produces a SessionManager for Dagger from three upstream values. get() pulls an
 * AuthorizationService, an AuthStateStore and a MobileAnalytics from their providers and casts
 * each one. It then routes them through the static provideSessionManager into
 * LoginDataModule.provideSessionManager. Nothing is cached here, so each get() yields whatever the
 * module returns for that call.
 */
package com.cynoro.gp.concierge.login.data.di;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.session.SessionManager;
import com.cynoro.auth.store.AuthStateStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

public final class LoginDataModule_ProvideSessionManagerFactory implements Factory {
  private final LoginDataModule module;

  private final Provider authorizationServiceProvider;

  private final Provider authStateStoreProvider;

  private final Provider mobileAnalyticsProvider;

  /**
   * All three providers share the type Provider. Swapping two arguments still compiles and only fails
   * as a ClassCastException in get().
   */
  public LoginDataModule_ProvideSessionManagerFactory(LoginDataModule module,
      Provider authorizationServiceProvider,
      Provider authStateStoreProvider,
      Provider mobileAnalyticsProvider) {
    this.module = module;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authStateStoreProvider = authStateStoreProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
  }

  @Override
  public SessionManager get() {
    // The three providers are queried left to right: authorization service first, then store, then
    // analytics. If one throws, the later ones are never called.
    return provideSessionManager(module, (AuthorizationService) authorizationServiceProvider.get(), (AuthStateStore) authStateStoreProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get());
  }

  public static LoginDataModule_ProvideSessionManagerFactory create(LoginDataModule module,
      Provider authorizationServiceProvider,
      Provider authStateStoreProvider,
      Provider mobileAnalyticsProvider) {
    // create only forwards to the constructor, so it carries the same positional-order rule for
    // the three providers.
    return new LoginDataModule_ProvideSessionManagerFactory(module, authorizationServiceProvider, authStateStoreProvider, mobileAnalyticsProvider);
  }

  /**
   * The module receives the three values positionally and in this order. The returned manager
   * passes through Preconditions.checkNotNullFromProvides first.
   */
  public static SessionManager provideSessionManager(LoginDataModule instance,
      AuthorizationService authorizationService, AuthStateStore authStateStore,
      MobileAnalytics mobileAnalytics) {
    SessionManager sessionManager = instance.provideSessionManager(authorizationService, authStateStore, mobileAnalytics);
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting the null reach the caller.
    Preconditions.checkNotNullFromProvides(sessionManager);
    return sessionManager;
  }
}
