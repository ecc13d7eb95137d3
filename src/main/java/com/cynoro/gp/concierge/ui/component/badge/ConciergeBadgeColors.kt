/*
 * Holds the background and text colours a badge is painted with.
 */
package com.cynoro.gp.concierge.ui.component.badge

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ConciergeBadgeColors internal constructor(
    val backgroundColor: Color,
    val contentColor: Color,
)
