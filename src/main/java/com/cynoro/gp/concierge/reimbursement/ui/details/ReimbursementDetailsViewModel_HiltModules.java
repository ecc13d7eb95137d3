package com.cynoro.gp.concierge.reimbursement.ui.details;

import androidx.lifecycle.ViewModel;

public final class ReimbursementDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(ReimbursementDetailsViewModel reimbursementDetailsViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            // Equals the view model's fully qualified class name. Update it together with any move
            // or rename of the class.
            return "com.cynoro.gp.concierge.reimbursement.ui.details.ReimbursementDetailsViewModel";
        }

        private KeyModule() {
        }
    }

    private ReimbursementDetailsViewModel_HiltModules() {
    }
}
