package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableState

/**
 *  This action handles showing the partial or custom amount details description in the bottom sheet.
 *
 * @param partialOrCustomAmountLabel Label [String] for the partial or custom amount
 * @param partialOrCustomAmountDescription Partial or custom amount [String] description
 * @param bottomSheetTitle state for the bottom sheet label
 * @param bottomSheetBody state for the bottom sheet description
 * @param showBottomSheet state for bottom sheet visibility
 */
internal class ShowPartialOrCustomAmountDetailsAction(
  private val partialOrCustomAmountLabel: String,
  private val partialOrCustomAmountDescription: String,
  private val bottomSheetTitle: MutableState<String>,
  private val bottomSheetBody: MutableState<String>,
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  /**
   * Shares the sheet state with the other details actions, so this replaces any title and body
   * they left behind.
   */
  override fun invoke() {
    bottomSheetTitle.value = partialOrCustomAmountLabel
    bottomSheetBody.value = partialOrCustomAmountDescription
    // Set last so the title and body are already filled in when the sheet is asked to show.
    showBottomSheet.value = true
  }
}
