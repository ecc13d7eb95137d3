/*
 * Wraps the other-section view model as a one-argument callback that passes each chosen local
 * attachment straight to its selection method.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.ui.other.ReviewTransactionOtherSectionViewModel

internal class OtherAttachmentSelectedHandler(
    private val viewModel: ReviewTransactionOtherSectionViewModel,
) : (LocalAttachmentInfo) -> Unit {
    override fun invoke(attachment: LocalAttachmentInfo) = viewModel.onAttachmentSelected(attachment)
}
