/*
 * Wraps the capital activity view model as a no-argument callback that forwards each call to its
 * activity-selection click method, like CapitalActivitySelectHandler.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.ReviewTransactionCapitalActivitySectionViewModel

internal class CapitalActivitySelectAltHandler(
    private val viewModel: ReviewTransactionCapitalActivitySectionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onSelectCapitalActivityClicked()
}
