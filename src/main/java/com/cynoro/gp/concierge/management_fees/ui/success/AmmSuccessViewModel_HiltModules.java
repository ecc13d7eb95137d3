package com.cynoro.gp.concierge.management_fees.ui.success;

import androidx.lifecycle.ViewModel;

public final class AmmSuccessViewModel_HiltModules {
   private AmmSuccessViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(AmmSuccessViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * The key is a literal class name; it does not follow a rename or move of
       * AmmSuccessViewModel.
       */
      public static String provide() {
         return "com.cynoro.gp.concierge.management_fees.ui.success.AmmSuccessViewModel";
      }
   }
}
