/*
 * Supplies an AuthorizationConfigurationRepository to the Dagger graph. get() obtains an
 * EnvironmentProvider and passes it to
 * ApplicationModule.provideAuthorizationConfigurationRepository. The field holds a Provider of
 * EnvironmentProvider, so environmentProvider.get() returns that object rather than an environment
 * value.
 */
package com.cynoro.gp.concierge.app.di;

import com.cynoro.auth.environment.EnvironmentProvider;
import com.cynoro.gp.concierge.login.data.authorization_configuration.AuthorizationConfigurationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAuthorizationConfigurationRepositoryFactory implements dagger.internal.Factory<AuthorizationConfigurationRepository> {
  private final ApplicationModule module;

  // This is a Provider wrapping an EnvironmentProvider, which gives two levels of provider.
  // Calling get() on it yields the EnvironmentProvider that the module method receives.
  private final Provider<EnvironmentProvider> environmentProvider;

  public ApplicationModule_ProvideAuthorizationConfigurationRepositoryFactory(
      ApplicationModule module, Provider<EnvironmentProvider> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AuthorizationConfigurationRepository get() {
    return provideAuthorizationConfigurationRepository(module, environmentProvider.get());
  }

  public static ApplicationModule_ProvideAuthorizationConfigurationRepositoryFactory create(
      ApplicationModule module, Provider<EnvironmentProvider> environmentProvider) {
    return new ApplicationModule_ProvideAuthorizationConfigurationRepositoryFactory(module, environmentProvider);
  }

  public static AuthorizationConfigurationRepository provideAuthorizationConfigurationRepository(
      ApplicationModule instance, EnvironmentProvider environmentProvider) {
    // A null repository from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationConfigurationRepository(environmentProvider));
  }
}
