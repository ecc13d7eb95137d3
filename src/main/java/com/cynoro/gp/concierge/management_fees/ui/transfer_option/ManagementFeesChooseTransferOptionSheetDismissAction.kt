/*
 * Closes the shared bottom sheet by setting to false the showBottomSheet flag that the info icons
 * set to true.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableState

internal class ManagementFeesChooseTransferOptionSheetDismissAction(
  private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showBottomSheet.value = false
  }
}
