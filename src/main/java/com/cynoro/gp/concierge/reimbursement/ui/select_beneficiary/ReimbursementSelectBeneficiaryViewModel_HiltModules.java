package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and the key module. The private constructors keep either from being
 * instantiated.
 */
public final class ReimbursementSelectBeneficiaryViewModel_HiltModules {
    private ReimbursementSelectBeneficiaryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ReimbursementSelectBeneficiaryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // This literal equals the view model's fully qualified class name. It does not follow
            // a rename or move of that class.
            return "com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary.ReimbursementSelectBeneficiaryViewModel";
        }
    }
}
