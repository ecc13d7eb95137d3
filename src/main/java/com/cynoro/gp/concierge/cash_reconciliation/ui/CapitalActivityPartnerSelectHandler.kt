package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.ReviewTransactionCapitalActivitySectionViewModel

/** Handles the partner selection click for the transaction review screen. */
internal class CapitalActivityPartnerSelectHandler(
    private val viewModel: ReviewTransactionCapitalActivitySectionViewModel,
) : () -> Unit {
    /**
     * Same forwarding as CapitalActivityPartnerSelectAltHandler; both call
     * onSelectCapitalActivityPartnerClicked on the section view model.
     */
    override fun invoke() = viewModel.onSelectCapitalActivityPartnerClicked()
}
