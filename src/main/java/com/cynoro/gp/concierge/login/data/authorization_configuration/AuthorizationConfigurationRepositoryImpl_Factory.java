/*
 * Builds AuthorizationConfigurationRepositoryImpl objects for Dagger. Each get() pulls an
 * EnvironmentProvider from the stored provider and passes it to the constructor, so every call
 * yields a new repository.
 */
package com.cynoro.gp.concierge.login.data.authorization_configuration;

import com.cynoro.auth.environment.EnvironmentProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthorizationConfigurationRepositoryImpl_Factory implements Factory {
  private final Provider environmentProvider;

  public AuthorizationConfigurationRepositoryImpl_Factory(
      Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthorizationConfigurationRepositoryImpl get() {
    // The cast is checked at runtime. A provider bound to some other type fails here with a
    // ClassCastException, not at compile time.
    return newInstance((EnvironmentProvider) environmentProvider.get());
  }

  public static AuthorizationConfigurationRepositoryImpl_Factory create(
      Provider environmentProvider) {
    return new AuthorizationConfigurationRepositoryImpl_Factory(environmentProvider);
  }

  public static AuthorizationConfigurationRepositoryImpl newInstance(
      EnvironmentProvider environmentProvider) {
    return new AuthorizationConfigurationRepositoryImpl(environmentProvider);
  }
}
