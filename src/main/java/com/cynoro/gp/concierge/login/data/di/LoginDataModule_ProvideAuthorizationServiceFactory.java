package com.cynoro.gp.concierge.login.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.openid.appauth.AuthorizationService;

/**
 * Each get() asks the module for a fresh AuthorizationService built from the Context the provider yields at that
 * moment.
 */
public final class LoginDataModule_ProvideAuthorizationServiceFactory implements Factory {
  private final LoginDataModule module;

  private final Provider contextProvider;

  public LoginDataModule_ProvideAuthorizationServiceFactory(LoginDataModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideAuthorizationService(module, (Context) contextProvider.get());
  }

  public static LoginDataModule_ProvideAuthorizationServiceFactory create(LoginDataModule module,
      Provider contextProvider) {
    return new LoginDataModule_ProvideAuthorizationServiceFactory(module, contextProvider);
  }

  /**
   * Static route to the module method. Its result passes through Preconditions.checkNotNullFromProvides and is returned unchanged,
   * typed as AuthorizationService.
   */
  public static AuthorizationService provideAuthorizationService(LoginDataModule instance, Context context) {
    AuthorizationService authorizationService = instance.provideAuthorizationService(context);
    Preconditions.checkNotNullFromProvides(authorizationService);
    return authorizationService;
  }
}
