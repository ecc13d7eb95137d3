/*
 * Pairs the key and value colors that KeyValueItemDefaults.colors builds.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.ui.graphics.Color

class KeyValueItemColors(
    val keyColor: Color,
    val valueColor: Color,
)
