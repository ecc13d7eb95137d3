package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.ReviewTransactionCapitalActivitySectionViewModel

/** Handles the capital activity selection click for the transaction review screen. */
internal class CapitalActivitySelectHandler(
    private val viewModel: ReviewTransactionCapitalActivitySectionViewModel,
) : () -> Unit {
    /**
     * Same target as CapitalActivitySelectAltHandler; both forward to
     * onSelectCapitalActivityClicked on the section view model.
     */
    override fun invoke() = viewModel.onSelectCapitalActivityClicked()
}
