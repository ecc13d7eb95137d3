package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type;

import androidx.lifecycle.ViewModel;

public final class SelectExpenseTypeViewModel_HiltModules {
    private SelectExpenseTypeViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the view model as a ViewModel so it can be looked up by its key.
         */
        public abstract ViewModel binds(SelectExpenseTypeViewModel selectExpenseTypeViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The key is the view model's fully qualified class name and must follow the class if it
         * moves.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type.SelectExpenseTypeViewModel";
        }
    }
}
