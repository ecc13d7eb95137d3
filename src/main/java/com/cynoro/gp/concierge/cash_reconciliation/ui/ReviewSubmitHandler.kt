package com.cynoro.gp.concierge.cash_reconciliation.ui

/**
 * Handles submission for the review transaction screen.
 */
internal class ReviewSubmitHandler(
    private val viewModel: ReviewTransactionViewModel,
) : () -> Unit {
    /**
     * Each call forwards to onSubmit; this class keeps no state of its own.
     */
    override fun invoke() {
        viewModel.onSubmit()
    }
}
