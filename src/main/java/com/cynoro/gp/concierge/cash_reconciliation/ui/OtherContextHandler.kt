/*
 * Wraps the other-section view model as a string callback that passes each context edit to it
 * unchanged.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.other.ReviewTransactionOtherSectionViewModel

internal class OtherContextHandler(
    private val viewModel: ReviewTransactionOtherSectionViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onContextUpdated(value)
}
