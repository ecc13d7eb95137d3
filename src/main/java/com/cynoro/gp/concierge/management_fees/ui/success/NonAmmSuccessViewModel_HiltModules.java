/*
 * Registers NonAmmSuccessViewModel with Hilt's view-model map. BindsModule, in the ViewModel
 * component, maps the class key to the instance. KeyModule, in the activity-retained component,
 * always contributes true under the same key to mark the class as injectable.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;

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

public final class NonAmmSuccessViewModel_HiltModules {
   /**
    * Private so the holder is never instantiated; it only groups the two modules.
    */
   private NonAmmSuccessViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(NonAmmSuccessViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(NonAmmSuccessViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(NonAmmSuccessViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
