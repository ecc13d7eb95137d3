/*
 * Turns a SessionManager into a SessionProvider for Dagger. get() fetches the manager from its
 * provider and passes it to the static provideSessionProvider, which delegates to
 * LoginDataModule.provideSessionProvider. Each get() repeats both steps and keeps no result.
 */
package com.cynoro.gp.concierge.login.data.di;

import com.cynoro.auth.session.SessionManager;
import com.cynoro.auth.session.SessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginDataModule_ProvideSessionProviderFactory implements Factory {
  private final LoginDataModule module;

  private final Provider sessionManagerProvider;

  public LoginDataModule_ProvideSessionProviderFactory(LoginDataModule module,
      Provider sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionProvider get() {
    // Whether this SessionManager is shared or new on each call depends on the provider passed to
    // create. This factory asks it every time.
    return provideSessionProvider(module, (SessionManager) sessionManagerProvider.get());
  }

  public static LoginDataModule_ProvideSessionProviderFactory create(LoginDataModule module,
      Provider sessionManagerProvider) {
    return new LoginDataModule_ProvideSessionProviderFactory(module, sessionManagerProvider);
  }

  /**
   * Static so the provider can be built from an existing SessionManager without a factory. The
   * result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static SessionProvider provideSessionProvider(LoginDataModule instance,
      SessionManager sessionManager) {
    SessionProvider sessionProvider = instance.provideSessionProvider(sessionManager);
    // A null from the module ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(sessionProvider);
    return sessionProvider;
  }
}
