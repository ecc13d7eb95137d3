/*
 * Holds the investment section's screen values: the chosen issuer and attachment, the notes text,
 * and a flag that marks a missing issuer.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer

data class InvestmentSectionUiState(
    val selectedIssuer: Issuer?,
    val issuerNotSelected: Boolean,
    val selectedAttachment: LocalAttachmentInfo?,
    val notesText: String,
) {
    companion object {
        /**
         * Default matches the starting values of the view model's subjects.
         */
        val Default = InvestmentSectionUiState(
            selectedIssuer = null,
            issuerNotSelected = false,
            selectedAttachment = null,
            notesText = "",
        )
    }
}
