/*
 * Builds a callback that passes showFirmPickerState and true to a HomeFragment helper.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.MutableState

private object HomeScreenShowFirmPicker {
  operator fun invoke(showFirmPickerState: MutableState<Boolean>) =
    { HomeFragment.`HomeScreen$lambda$16$lambda$2`(showFirmPickerState, true) }
}
