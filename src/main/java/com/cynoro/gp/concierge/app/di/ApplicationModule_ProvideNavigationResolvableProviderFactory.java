/*
 * Supplies a NavigationResolvableProvider to the Dagger graph via
 * ApplicationModule.provideNavigationResolvableProvider. The module method takes no arguments, so
 * the factory stores only the module instance.
 */
package com.cynoro.gp.concierge.app.di;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideNavigationResolvableProviderFactory implements dagger.internal.Factory<NavigationResolvableProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNavigationResolvableProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NavigationResolvableProvider get() {
    // Every get() call invokes the module method again; nothing is held between calls.
    return provideNavigationResolvableProvider(module);
  }

  public static ApplicationModule_ProvideNavigationResolvableProviderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideNavigationResolvableProviderFactory(module);
  }

  public static NavigationResolvableProvider provideNavigationResolvableProvider(
      ApplicationModule instance) {
    // checkNotNullFromProvides turns a null return into an exception, so injected code never sees
    // a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationResolvableProvider());
  }
}
