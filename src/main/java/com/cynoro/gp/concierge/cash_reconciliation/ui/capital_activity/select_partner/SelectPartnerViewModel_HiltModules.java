package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

import androidx.lifecycle.ViewModel;

public final class SelectPartnerViewModel_HiltModules {
    private SelectPartnerViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the view model as a ViewModel so it can be looked up by its key.
         */
        public abstract ViewModel binds(SelectPartnerViewModel selectPartnerViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name and must follow the class if it
         * moves.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner.SelectPartnerViewModel";
        }
    }
}
