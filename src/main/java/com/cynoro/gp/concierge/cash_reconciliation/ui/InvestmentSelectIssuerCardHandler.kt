/*
 * Wraps the investment view model as a no-argument callback that forwards each invocation to its
 * issuer card click method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.ReviewTransactionInvestmentSectionViewModel

/** Handles the issuer selection click. */
internal class InvestmentSelectIssuerCardHandler(
    private val viewModel: ReviewTransactionInvestmentSectionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onSelectIssuerCardClicked()
}
