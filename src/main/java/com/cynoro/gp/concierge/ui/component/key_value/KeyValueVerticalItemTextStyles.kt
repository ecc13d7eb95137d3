/*
 * Pairs key and value text styles, built by KeyValueVerticalItemDefaults.textStyles.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.ui.text.TextStyle

class KeyValueVerticalItemTextStyles(
    val keyStyle: TextStyle,
    val valueStyle: TextStyle,
)
