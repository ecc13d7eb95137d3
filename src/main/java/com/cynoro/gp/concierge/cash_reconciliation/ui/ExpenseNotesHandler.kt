/*
 * Wraps the expense view model as a string callback that forwards each notes edit unchanged to its
 * notes update method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel

/** Handles notes updates. */
internal class ExpenseNotesHandler(
    private val viewModel: ReviewTransactionExpenseSectionViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onNotesUpdated(value)
}
