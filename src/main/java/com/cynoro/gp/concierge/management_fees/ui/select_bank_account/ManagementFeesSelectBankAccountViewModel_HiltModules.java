/*
 * Registers ManagementFeesSelectBankAccountViewModel with the view-model map that Hilt's ViewModel
 * factory reads. BindsModule, installed in the ViewModel component, maps the class key to the
 * instance binding. KeyModule, installed in the activity-retained component, adds the same key to
 * the key set that marks the class as injectable.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManagementFeesSelectBankAccountViewModel_HiltModules {
   /**
    * Private so the holder is never instantiated; it only groups the two modules.
    */
   private ManagementFeesSelectBankAccountViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(ManagementFeesSelectBankAccountViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(ManagementFeesSelectBankAccountViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(ManagementFeesSelectBankAccountViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
