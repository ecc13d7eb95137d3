package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

import androidx.lifecycle.ViewModel;

public final class SelectIssuerViewModel_HiltModules {
    private SelectIssuerViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Exposes SelectIssuerViewModel under the ViewModel type.
         */
        public abstract ViewModel binds(SelectIssuerViewModel arg0);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified name. Moving or renaming the class leaves
         * this string unchanged.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer.SelectIssuerViewModel";
        }
    }
}
