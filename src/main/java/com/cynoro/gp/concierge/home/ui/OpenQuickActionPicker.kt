/*
 * Returns a callback that sets the given picker flag to true when invoked.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.MutableState

private fun openQuickActionPicker(showQuickActionPicker: MutableState<Boolean>): () -> Unit =
    { showQuickActionPicker.value = true }
