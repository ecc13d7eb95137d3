/*
 * Supplies the key-set entry for the view model as a Factory. get() and provide() both delegate to
 * KeyModule.provide(), which always returns true, and create() hands out one shared instance.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class ManagementFeesSelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public Boolean get() {
      return provide();
   }

   public static ManagementFeesSelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return ManagementFeesSelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      boolean key = ManagementFeesSelectBankAccountViewModel_HiltModules.KeyModule.provide();
      dagger.internal.Preconditions.checkNotNullFromProvides(key);
      return key;
   }

   /**
    * Holder class so that INSTANCE is created on the first call to create(), through class
    * initialization.
    */
   public static final class InstanceHolder {
      private static final ManagementFeesSelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementFeesSelectBankAccountViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
