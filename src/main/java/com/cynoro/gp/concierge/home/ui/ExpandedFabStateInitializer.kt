/*
 * Each call of the returned factory creates a new MutableState set to true.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private val expandedFabStateInitializer: () -> MutableState<Boolean>
  get() = { mutableStateOf(value = true) }
