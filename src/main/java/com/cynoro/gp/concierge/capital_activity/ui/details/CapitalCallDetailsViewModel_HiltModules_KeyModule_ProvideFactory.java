/*
 * Supplies the KeyModule flag to the dependency graph as a Boolean. get() boxes the result of
 * provide(), which delegates to KeyModule.provide, and create() hands out one shared instance.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details;
import dagger.internal.Factory;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CapitalCallDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CapitalCallDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The key comes from KeyModule.provide, so both give the same value.
    boolean key = CapitalCallDetailsViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The holder class loads only on the first create() call, so the single instance is built
  // lazily, and class-loading rules make that one-time creation thread-safe.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final CapitalCallDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CapitalCallDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
