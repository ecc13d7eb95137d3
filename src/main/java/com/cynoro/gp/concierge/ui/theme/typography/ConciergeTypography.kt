/*
 * Holds the app's fixed text styles, each pairing a font size with a line height and, for some
 * Inter styles, a weight that selects one of the loaded Inter faces. Display and heading1 use the
 * serif family, and the rest use Inter. captionLink derives from caption rather than repeating its
 * values.
 */
package com.cynoro.gp.concierge.ui.theme.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object ConciergeTypography {
    val display = TextStyle(
        fontSize = 32.sp,
        fontFamily = ConciergeFontFamily.SangBleuVersaillesFontFamily,
        lineHeight = 47.sp
    )

    val heading1 = TextStyle(
        fontSize = 24.sp,
        fontFamily = ConciergeFontFamily.SangBleuVersaillesFontFamily,
        lineHeight = 36.sp
    )

    val heading2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = ConciergeFontFamily.InterFontFamily,
        lineHeight = 28.sp
    )

    val heading3 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = ConciergeFontFamily.InterFontFamily,
        lineHeight = 25.sp
    )

    val headline = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = ConciergeFontFamily.InterFontFamily,
        lineHeight = 24.sp
    )

    /**
     * No weight is set here, in caption or in footnote, so these three styles resolve to the
     * Normal (Regular) Inter face.
     */
    val body = TextStyle(
        fontSize = 16.sp,
        fontFamily = ConciergeFontFamily.InterFontFamily,
        lineHeight = 20.sp
    )

    val caption = TextStyle(
        fontSize = 14.sp,
        fontFamily = ConciergeFontFamily.InterFontFamily,
        lineHeight = 18.sp
    )

    val footnote = TextStyle(
        fontSize = 12.sp,
        fontFamily = ConciergeFontFamily.InterFontFamily,
        lineHeight = 18.sp
    )

    /**
     * Copies caption's size and family so that a link span inside caption text matches the text
     * around it; the color is an opaque ARGB value with alpha FF.
     */
    val captionLink = SpanStyle(
        color = Color(0xFF0074C0),
        fontSize = caption.fontSize,
        fontFamily = caption.fontFamily,
    )
}
