/*
 * Registers AmmSuccessViewModel with Hilt's view-model map. BindsModule, in the ViewModel
 * component, binds the class key to the instance. KeyModule, in the activity-retained component,
 * puts the same key into the key set that lets the factory recognise the class.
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

public final class AmmSuccessViewModel_HiltModules {
   /**
    * Private so the holder is never instantiated; it only groups the two modules.
    */
   private AmmSuccessViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(AmmSuccessViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(AmmSuccessViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(AmmSuccessViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }
}
