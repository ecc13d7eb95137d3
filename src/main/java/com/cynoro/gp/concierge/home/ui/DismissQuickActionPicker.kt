package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.MutableState

/**
 * Closes the quick action picker sheet.
 */
private fun dismissQuickActionPicker(showQuickActionPicker: MutableState<Boolean>): () -> Unit =
  { showQuickActionPicker.value = false }
