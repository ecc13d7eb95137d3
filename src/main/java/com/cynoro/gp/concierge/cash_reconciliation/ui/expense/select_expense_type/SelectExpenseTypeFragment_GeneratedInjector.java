/*
 * Declares the call that Hilt_SelectExpenseTypeFragment.inject() makes on its component to inject
 * a SelectExpenseTypeFragment.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type;

public interface SelectExpenseTypeFragment_GeneratedInjector {
    void injectSelectExpenseTypeFragment(SelectExpenseTypeFragment selectExpenseTypeFragment);
}
