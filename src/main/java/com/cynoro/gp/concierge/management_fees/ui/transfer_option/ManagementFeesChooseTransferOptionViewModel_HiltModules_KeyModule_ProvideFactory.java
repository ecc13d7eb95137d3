/*
 * Exposes the value true from KeyModule.provide as a boxed Boolean through one shared factory.
 * create returns the holder's single instance, and provide applies the same null check as
 * factories for other provided values.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class ManagementFeesChooseTransferOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagementFeesChooseTransferOptionViewModel_HiltModules_KeyModule_ProvideFactory create(
) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = ManagementFeesChooseTransferOptionViewModel_HiltModules.KeyModule.provide();
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first call to create.
     */
    private static final ManagementFeesChooseTransferOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementFeesChooseTransferOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
