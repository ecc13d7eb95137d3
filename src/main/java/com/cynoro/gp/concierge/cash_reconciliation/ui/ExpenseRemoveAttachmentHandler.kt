/*
 * Wraps the expense view model as a no-argument callback that forwards each invocation to its
 * attachment-removal click method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel

/** Handles attachment removal. */
internal class ExpenseRemoveAttachmentHandler(
    private val viewModel: ReviewTransactionExpenseSectionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRemoveAttachmentClicked()
}
