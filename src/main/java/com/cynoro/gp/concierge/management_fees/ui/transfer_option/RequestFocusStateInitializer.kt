package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 *  This object retrieves a state for requesting focus to custom amount textfield
 */
internal object RequestFocusStateInitializer : () -> MutableState<Boolean> {
  /**
   * Starts true so the custom amount field asks for focus until the first edit.
   */
  override fun invoke() = mutableStateOf(true)
}
