/*
 * Wraps the investment view model as a no-argument callback that forwards each invocation to its
 * share certificate removal click method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.ReviewTransactionInvestmentSectionViewModel

/** Handles removal of the share certificate attachment. */
internal class InvestmentRemoveShareCertificateHandler(
    private val viewModel: ReviewTransactionInvestmentSectionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onRemoveShareCertificateClicked()
}
