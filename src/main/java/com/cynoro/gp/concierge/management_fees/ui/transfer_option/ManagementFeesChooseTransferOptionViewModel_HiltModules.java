package com.cynoro.gp.concierge.management_fees.ui.transfer_option;

import androidx.lifecycle.ViewModel;

public final class ManagementFeesChooseTransferOptionViewModel_HiltModules {

  /**
   * Abstract binding from the view model to ViewModel. The private constructor stops it from being
   * instantiated.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        ManagementFeesChooseTransferOptionViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key string matches the view model's fully qualified class name. Renaming or moving the
      // class leaves this string stale.
      return "com.cynoro.gp.concierge.management_fees.ui.transfer_option.ManagementFeesChooseTransferOptionViewModel";
    }
  }

  private ManagementFeesChooseTransferOptionViewModel_HiltModules() {
  }
}
