/*
 * Binds the approve title and description to the supplied sheet-showing function as a no-argument
 * callback.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

class ShowApproveInfoAction(
  val showInfoBottomSheet: (String, String) -> Unit,
  val approveInfoTitle: String,
  val approveInfoDescription: String
) : () -> Unit {
  override fun invoke() {
    showInfoBottomSheet(approveInfoTitle, approveInfoDescription)
  }
}
