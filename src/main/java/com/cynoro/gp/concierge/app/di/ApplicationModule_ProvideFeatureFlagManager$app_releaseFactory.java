/*
 * Supplies a FeatureFlagManagerInterface to the Dagger graph. It reads a Context from its provider
 * and hands it to the module method of the same name, which chooses the implementation. Callers
 * depend only on the interface type bound here.
 */
package com.cynoro.gp.concierge.app.di;

import android.content.Context;

import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideFeatureFlagManager$app_releaseFactory implements dagger.internal.Factory<FeatureFlagManagerInterface> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFeatureFlagManager$app_releaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagManagerInterface get() {
    // Each get() call reads the Context provider and runs the module method again; nothing is kept
    // between calls.
    return provideFeatureFlagManager$app_release(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFeatureFlagManager$app_releaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFeatureFlagManager$app_releaseFactory(module, contextProvider);
  }

  public static FeatureFlagManagerInterface provideFeatureFlagManager$app_release(
      ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws if the module yields null, so injected code can rely on a
    // non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagManager$app_release(context));
  }
}
