/*
 * Binds the request-changes title and description to the supplied sheet-showing function as a
 * no-argument callback.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

class ShowRequestChangesInfoAction(
  val showInfoBottomSheet: (String, String) -> Unit,
  val requestChangesInfoTitle: String,
  val requestChangesInfoDescription: String
): () -> Unit {
  override fun invoke() {
    showInfoBottomSheet(requestChangesInfoTitle, requestChangesInfoDescription)
  }
}
