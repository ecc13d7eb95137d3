package com.cynoro.gp.concierge.capital_call_approval.ui;

import androidx.lifecycle.ViewModel;

public final class ReviewCapitalCallViewModel_HiltModules {
    private ReviewCapitalCallViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            // Must equal the view model's fully qualified class name; update it if the class is
            // moved or renamed.
            return "com.cynoro.gp.concierge.capital_call_approval.ui.ReviewCapitalCallViewModel";
        }
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes the view model under the plain ViewModel type.
         */
        public abstract ViewModel binds(ReviewCapitalCallViewModel reviewCapitalCallViewModel);
    }
}
