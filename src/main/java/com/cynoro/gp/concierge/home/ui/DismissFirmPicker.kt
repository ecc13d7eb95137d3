package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.MutableState

/**
 * Closes the firm picker sheet.
 */
private fun dismissFirmPicker(showFirmPicker: MutableState<Boolean>): () -> Unit =
  { showFirmPicker.value = false }
