/*
 * Wraps the expense view model as a string callback, so each text change goes unmodified to its
 * manual expense type handler.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel

/** Handles manual expense type input updates. */
internal class ExpenseManualTypeInputHandler(
    private val viewModel: ReviewTransactionExpenseSectionViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onManualExpenseTypeInputTextChanged(value)
}
