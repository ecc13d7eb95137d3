package com.cynoro.gp.concierge.ui.component.key_value

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import androidx.compose.material3.MaterialTheme

object KeyValueItemDefaults {
    /**
     * Defaults are evaluated during composition, so the value color follows MaterialTheme.colorScheme at the
     * call site, while the key color is fixed. Any argument passed replaces its default.
     */
    @Composable
    fun colors(
        keyColor: Color = ConciergeColor.gray60,
        valueColor: Color = MaterialTheme.colorScheme.onBackground,
    ): KeyValueItemColors = KeyValueItemColors(
        keyColor = keyColor,
        valueColor = valueColor
    )

    /**
     * Key and value both default to ConciergeTypography.body.
     */
    @Composable
    fun textStyles(
        keyTextStyle: TextStyle = ConciergeTypography.body,
        valueTextStyle: TextStyle = ConciergeTypography.body
    ): KeyValueItemTextStyles = KeyValueItemTextStyles(
        keyTextStyle = keyTextStyle,
        valueTextStyle = valueTextStyle
    )
}
