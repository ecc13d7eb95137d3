/*
 * Builds badge colour pairs, either the theme-aware blue pair or any pair the caller picks.
 */
package com.cynoro.gp.concierge.ui.component.badge

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor

object ConciergeBadgeStyle {
    /**
     * Dark theme swaps the two shades between background and text, so the pair inverts rather than
     * changing hue.
     */
    @Composable
    fun blue(): ConciergeBadgeColors = ConciergeBadgeColors(
        backgroundColor = if (isSystemInDarkTheme()) ConciergeColor.blue80 else ConciergeColor.blue20,
        contentColor = if (isSystemInDarkTheme()) ConciergeColor.blue20 else ConciergeColor.blue80,
    )

    /**
     * This is not composable, so it can be called outside composition.
     */
    fun custom(
        backgroundColor: Color,
        contentColor: Color,
    ) = ConciergeBadgeColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}
