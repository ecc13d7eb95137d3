/*
 * Supplies FirebaseCrashlytics to the Dagger graph by calling
 * ApplicationModule.provideFirebaseCrashlytics. The module method takes no arguments, so this
 * factory holds only the module and needs no other bindings.
 */
package com.cynoro.gp.concierge.app.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFirebaseCrashlyticsFactory implements dagger.internal.Factory<FirebaseCrashlytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseCrashlyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    // get() calls the module method again each time it runs, and this factory adds no caching.
    return provideFirebaseCrashlytics(module);
  }

  public static ApplicationModule_ProvideFirebaseCrashlyticsFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(ApplicationModule instance) {
    // A null instance from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseCrashlytics());
  }
}
