/*
 * Wraps the investment view model as a one-argument callback that passes each chosen local
 * attachment straight to its attachment selection method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.ReviewTransactionInvestmentSectionViewModel

/** Handles attachment selection. */
internal class InvestmentAttachmentSelectedHandler(
    private val viewModel: ReviewTransactionInvestmentSectionViewModel,
) : (LocalAttachmentInfo) -> Unit {
    override fun invoke(attachment: LocalAttachmentInfo) = viewModel.onAttachmentSelected(attachment)
}
