package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableState

/**
 *  This action handles showing the wait to transfer fees details description in the bottom sheet
 *
 * @param waitToTransferFeesLabel label for wait to transfer fees heading
 * @param waitToTransferFeesDescription description for wait to transfer fees
 * @param bottomSheetTitle state for the bottom sheet label
 * @param bottomSheetBody state for the bottom sheet description
 * @param showBottomSheet state for bottom sheet visibility
 */
internal class ShowWaitToTransferFeesDetailsAction(
  private val waitToTransferFeesLabel: String,
  private val waitToTransferFeesDescription: String,
  private val bottomSheetTitle: MutableState<String>,
  private val bottomSheetBody: MutableState<String>,
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  /**
   * The sheet state is shared with the other details actions, so this replaces their title and
   * body.
   */
  override fun invoke() {
    bottomSheetTitle.value = waitToTransferFeesLabel
    bottomSheetBody.value = waitToTransferFeesDescription
    // Set after title and body so the sheet shows the new content when it opens.
    showBottomSheet.value = true
  }
}
