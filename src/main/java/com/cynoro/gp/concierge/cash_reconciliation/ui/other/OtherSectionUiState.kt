/*
 * Holds what the other-transaction form shows: the free-text context, whether its required-field
 * error is on, and the chosen local attachment. Default is the blank starting form.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.other

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo

data class OtherSectionUiState(
  val context: String,
  val contextRequired: Boolean,
  val selectedAttachment: LocalAttachmentInfo?,
) {
  companion object {
    val Default = OtherSectionUiState(
      context = "",
      contextRequired = false,
      selectedAttachment = null,
    )
  }
}
