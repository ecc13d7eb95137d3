/*
 * Supplies the value of KeyModule.provide as a boxed Boolean through one shared factory. create
 * returns the holder's single instance instead of a new object.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = NonAmmSuccessViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first call to create.
     */
    private static final NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonAmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
