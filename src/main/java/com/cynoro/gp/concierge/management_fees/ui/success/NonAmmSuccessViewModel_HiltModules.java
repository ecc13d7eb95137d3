package com.cynoro.gp.concierge.management_fees.ui.success;

import androidx.lifecycle.ViewModel;

public final class NonAmmSuccessViewModel_HiltModules {
   private NonAmmSuccessViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(NonAmmSuccessViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * A literal class name, so it does not track a rename or move of NonAmmSuccessViewModel.
       */
      public static String provide() {
         return "com.cynoro.gp.concierge.management_fees.ui.success.NonAmmSuccessViewModel";
      }
   }
}
