package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for the binding and key modules; it cannot be instantiated.
 */
public final class ReimbursementAddBeneficiaryViewModel_HiltModules {
  private ReimbursementAddBeneficiaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReimbursementAddBeneficiaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches the view model's fully qualified class name. Moving or renaming the class leaves
      // this string unchanged.
      return "com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary.ReimbursementAddBeneficiaryViewModel";
    }
  }
}
