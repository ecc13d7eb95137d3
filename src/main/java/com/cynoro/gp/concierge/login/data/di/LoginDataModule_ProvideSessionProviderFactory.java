package com.cynoro.gp.concierge.login.data.di;

import com.cynoro.auth.session.SessionManager;
import com.cynoro.auth.session.SessionProvider;

import j8.c_2;

import zf.a_2;

/**
 * Wraps the SessionManager from sessionManagerProvider into a SessionProvider through the module,
 * once per get().
 */
public final class LoginDataModule_ProvideSessionProviderFactory implements a_2 {
  private final LoginDataModule module;

  private final a_2 sessionManagerProvider;

  public LoginDataModule_ProvideSessionProviderFactory(LoginDataModule module,
      a_2 sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionProvider get() {
    return provideSessionProvider(module, (SessionManager) sessionManagerProvider.get());
  }

  public static LoginDataModule_ProvideSessionProviderFactory create(LoginDataModule module,
      a_2 sessionManagerProvider) {
    return new LoginDataModule_ProvideSessionProviderFactory(module, sessionManagerProvider);
  }

  /**
   * Static so the provider can be built from an existing SessionManager without a factory. The
   * result passes through c_2.l before return.
   */
  public static SessionProvider provideSessionProvider(LoginDataModule instance,
      SessionManager sessionManager) {
    SessionProvider sessionProvider = instance.provideSessionProvider(sessionManager);
    c_2.l(sessionProvider);
    return sessionProvider;
  }
}
