/*
 * Pairs the key and value text styles that KeyValueItemDefaults.textStyles builds.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.ui.text.TextStyle

class KeyValueItemTextStyles(
    val keyTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
)
