/*
 * Wraps the expense view model as a string callback that forwards each vendor text change,
 * unmodified, to its vendor input handler.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel

/** Handles vendor input updates. */
internal class ExpenseVendorInputHandler(
    private val viewModel: ReviewTransactionExpenseSectionViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onVendorInputTextChanged(value)
}
