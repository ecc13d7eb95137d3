/*
 * Factory form of the AmmSuccessViewModel key-set entry. Both get() and provide() return
 * KeyModule.provide(), which is always true, and create() reuses one instance.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class AmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
   public Boolean get() {
      return provide();
   }

   public static AmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return AmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      boolean key = AmmSuccessViewModel_HiltModules.KeyModule.provide();
      dagger.internal.Preconditions.checkNotNullFromProvides(key);
      return key;
   }

   /**
    * Class-initialization holder, so INSTANCE is built the first time create() runs.
    */
   public static final class InstanceHolder {
      private static final AmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmmSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
