/*
 * Adapts the expense section view model's onSelectExpenseTypeClicked into a no-argument click
 * callback.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel

class SelectExpenseTypeHandler(
    private val viewModel: ReviewTransactionExpenseSectionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onSelectExpenseTypeClicked()
    }
}
