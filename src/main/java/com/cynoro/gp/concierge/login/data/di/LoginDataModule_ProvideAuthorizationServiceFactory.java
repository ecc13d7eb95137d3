package com.cynoro.gp.concierge.login.data.di;

import android.content.Context;

import j8.c_2;

import mj.l_2;

import zf.a_2;

/**
 * Each get() asks the module for a fresh l_2 built from the Context the provider yields at that
 * moment.
 */
public final class LoginDataModule_ProvideAuthorizationServiceFactory implements a_2 {
  private final LoginDataModule module;

  private final a_2 contextProvider;

  public LoginDataModule_ProvideAuthorizationServiceFactory(LoginDataModule module,
      a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public l_2 get() {
    return provideAuthorizationService(module, (Context) contextProvider.get());
  }

  public static LoginDataModule_ProvideAuthorizationServiceFactory create(LoginDataModule module,
      a_2 contextProvider) {
    return new LoginDataModule_ProvideAuthorizationServiceFactory(module, contextProvider);
  }

  /**
   * Static route to the module method. Its result passes through c_2.l and is returned unchanged,
   * typed as l_2.
   */
  public static l_2 provideAuthorizationService(LoginDataModule instance, Context context) {
    l_2 authorizationService = instance.provideAuthorizationService(context);
    c_2.l(authorizationService);
    return authorizationService;
  }
}
