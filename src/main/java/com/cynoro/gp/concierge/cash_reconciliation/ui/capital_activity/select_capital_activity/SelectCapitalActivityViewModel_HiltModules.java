package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;

import androidx.lifecycle.ViewModel;

public final class SelectCapitalActivityViewModel_HiltModules {
    private SelectCapitalActivityViewModel_HiltModules() {
    }

    /**
     * Abstract with a private constructor, so only its binds signature matters: it maps the view
     * model to ViewModel.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(SelectCapitalActivityViewModel selectCapitalViewModelActivityViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        /**
         * The view model's fully qualified class name as a literal. Renaming or moving the class
         * does not update it.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity.SelectCapitalActivityViewModel";
        }

        private KeyModule() {
        }
    }
}
