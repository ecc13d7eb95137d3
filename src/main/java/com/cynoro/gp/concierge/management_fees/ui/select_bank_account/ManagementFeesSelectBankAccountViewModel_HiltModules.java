package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;

import androidx.lifecycle.ViewModel;

public final class ManagementFeesSelectBankAccountViewModel_HiltModules {
   private ManagementFeesSelectBankAccountViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(ManagementFeesSelectBankAccountViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * The key is a literal class name, so it does not follow a rename or a package move of the
       * view model.
       */
      public static String provide() {
         return "com.cynoro.gp.concierge.management_fees.ui.select_bank_account.ManagementFeesSelectBankAccountViewModel";
      }
   }
}
