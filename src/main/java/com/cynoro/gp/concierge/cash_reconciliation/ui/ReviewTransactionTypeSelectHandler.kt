package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType

/**
 * Handles transaction type selections for the review transaction screen.
 */
internal class ReviewTransactionTypeSelectHandler(
    private val viewModel: ReviewTransactionViewModel,
) : (TransactionType) -> Unit {
    /**
     * Passes the selected type straight to the view model, with no filtering here.
     */
    override fun invoke(type: TransactionType) {
        viewModel.onTransactionTypeSelected(type)
    }
}
