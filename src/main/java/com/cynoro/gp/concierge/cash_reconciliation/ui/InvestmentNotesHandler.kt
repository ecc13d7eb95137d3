/*
 * Wraps the investment view model as a string callback, so each notes edit goes unchanged to its
 * investment notes update method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.ReviewTransactionInvestmentSectionViewModel

/** Handles notes updates. */
internal class InvestmentNotesHandler(
    private val viewModel: ReviewTransactionInvestmentSectionViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) = viewModel.onInvestmentNotesUpdated(value)
}
