package com.cynoro.gp.concierge.login.data.authorization_configuration;

import com.cynoro.auth.environment.EnvironmentProvider;

import zf.a_2;

/**
 * Builds a new AuthorizationConfigurationRepositoryImpl on every get(). Nothing here caches it, so
 * any single-instance scoping must come from whatever wraps this factory.
 */
public final class AuthorizationConfigurationRepositoryImpl_Factory implements a_2 {
  private final a_2 environmentProvider;

  public AuthorizationConfigurationRepositoryImpl_Factory(
      a_2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthorizationConfigurationRepositoryImpl get() {
    // The cast is checked only when get() runs. A provider wired to the wrong type fails here with
    // ClassCastException.
    return newInstance((EnvironmentProvider) environmentProvider.get());
  }

  public static AuthorizationConfigurationRepositoryImpl_Factory create(
      a_2 environmentProvider) {
    return new AuthorizationConfigurationRepositoryImpl_Factory(environmentProvider);
  }

  public static AuthorizationConfigurationRepositoryImpl newInstance(
      EnvironmentProvider environmentProvider) {
    return new AuthorizationConfigurationRepositoryImpl(environmentProvider);
  }
}
