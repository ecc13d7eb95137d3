/*
 * Supplies FirebaseRemoteConfig to the Dagger graph through
 * ApplicationModule.provideFirebaseRemoteConfig. The module method needs no dependencies, so
 * construction takes only the module.
 */
package com.cynoro.gp.concierge.app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements dagger.internal.Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseRemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call runs the module method again; whether the same object comes back depends on that
    // method.
    return provideFirebaseRemoteConfig(module);
  }

  public static ApplicationModule_ProvideFirebaseRemoteConfigFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(ApplicationModule instance) {
    // checkNotNullFromProvides throws on a null return, so the graph never injects a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig());
  }
}
