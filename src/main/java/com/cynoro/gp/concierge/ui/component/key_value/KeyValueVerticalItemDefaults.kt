/*
 * Builds the color and text style holders for vertical key-value items. Any argument the caller
 * leaves out is filled from the theme or the typography. Both functions are composable, so these
 * defaults are read during composition at the call site.
 */
package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import androidx.compose.material3.MaterialTheme

object KeyValueVerticalItemDefaults {
    /**
     * Both defaults read MaterialTheme.colorScheme at composition time, so they follow whatever it provides
     * at the call site.
     */
    @Composable
    fun colors(
        keyColor: Color = MaterialTheme.colorScheme.secondary,
        valueColor: Color = MaterialTheme.colorScheme.onBackground,
    ): KeyValueVerticalItemColors = KeyValueVerticalItemColors(
        keyColor = keyColor,
        valueColor = valueColor
    )

    /**
     * The defaults pair the caption style for the key with the body style for the value. Passing
     * one argument overrides only that style, and the other keeps its default.
     */
    @Composable
    fun textStyles(
        keyStyle: TextStyle = ConciergeTypography.caption,
        valueStyle: TextStyle = ConciergeTypography.body
    ): KeyValueVerticalItemTextStyles = KeyValueVerticalItemTextStyles(
        keyStyle = keyStyle,
        valueStyle = valueStyle
    )
}
