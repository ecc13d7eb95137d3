/*
 * Adapts the other-section view model to a no-argument callback that calls its file-removal click
 * method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.other.ReviewTransactionOtherSectionViewModel

internal class OtherRemoveFileHandler(
    private val viewModel: ReviewTransactionOtherSectionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRemoveFileClicked()
}
