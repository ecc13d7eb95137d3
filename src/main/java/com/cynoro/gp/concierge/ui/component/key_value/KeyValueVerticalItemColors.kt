/*
 * Pairs key and value colors, built by KeyValueVerticalItemDefaults.colors.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.ui.graphics.Color

class KeyValueVerticalItemColors(
    val keyColor: Color,
    val valueColor: Color
)
