/*
 * Wraps a date-picker visibility flag as a no-argument callback that opens the picker.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableState

/** Opens the date picker. */
internal class TransferDateSectionDatePickerLambda(private val showDatePicker: MutableState<Boolean>) : () -> Unit {
  override fun invoke(): Unit {
    // This only ever sets the flag to true; closing the picker must happen elsewhere.
    showDatePicker.value = true
  }
}
