/*
 * Supplies the boolean key-set entry from KeyModule.provide. create returns one shared instance
 * kept in InstanceHolder, so every caller gets the same factory.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class ManagementFeesBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagementFeesBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = ManagementFeesBreakdownViewModel_HiltModules.KeyModule.provide();
    // The primitive boolean is boxed when passed here, so this check always passes.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: the JVM initializes INSTANCE only when InstanceHolder is first touched, which
     * happens on the first call to create.
     */
    private static final ManagementFeesBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementFeesBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
