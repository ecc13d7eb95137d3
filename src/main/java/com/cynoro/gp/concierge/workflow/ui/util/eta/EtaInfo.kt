/*
 * Pairs an ETA status message with the color to show it in.
 */
package com.cynoro.gp.concierge.workflow.ui.util.eta

import androidx.compose.ui.graphics.Color

data class EtaInfo(
  val statusMessage: String,
  val color: Color
)
