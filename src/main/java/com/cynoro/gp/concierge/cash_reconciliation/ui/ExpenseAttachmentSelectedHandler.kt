/*
 * Wraps the expense view model as a one-argument callback that passes each chosen local attachment
 * straight to its attachment selection method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel

/** Handles attachment selection. */
internal class ExpenseAttachmentSelectedHandler(
    private val viewModel: ReviewTransactionExpenseSectionViewModel,
) : (LocalAttachmentInfo) -> Unit {
    override fun invoke(attachment: LocalAttachmentInfo) = viewModel.onAttachmentSelected(attachment)
}
