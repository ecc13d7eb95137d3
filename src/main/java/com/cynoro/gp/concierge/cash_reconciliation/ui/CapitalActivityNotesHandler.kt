package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.ReviewTransactionCapitalActivitySectionViewModel

/** Handles notes input updates for the transaction review screen. */
internal class CapitalActivityNotesHandler(
    private val viewModel: ReviewTransactionCapitalActivitySectionViewModel,
) : (String) -> Unit {
    /**
     * The value is passed through unchanged; empty strings are forwarded like any other text.
     */
    override fun invoke(value: String) = viewModel.onNotesUpdated(value)
}
