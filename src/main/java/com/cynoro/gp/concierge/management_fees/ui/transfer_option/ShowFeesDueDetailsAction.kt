package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableState

/**
 *  This action handles showing the fees due details description inside the bottom sheet
 *
 * @param feesDueLabel label for fees due heading
 * @param feesDueDescription description for fees due
 * @param bottomSheetTitle state for the bottom sheet label
 * @param bottomSheetBody state for the bottom sheet description
 * @param showBottomSheet state for bottom sheet visibility
 */
internal class ShowFeesDueDetailsAction(
  private val feesDueLabel: String,
  private val feesDueDescription: String,
  private val bottomSheetTitle: MutableState<String>,
  private val bottomSheetBody: MutableState<String>,
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  /**
   * Overwrites whatever title and body another details action last wrote to the shared sheet
   * state.
   */
  override fun invoke() {
    bottomSheetTitle.value = feesDueLabel
    bottomSheetBody.value = feesDueDescription
    // Visibility is set after the texts, so the sheet is asked to show only once its content is in
    // place.
    showBottomSheet.value = true
  }
}
