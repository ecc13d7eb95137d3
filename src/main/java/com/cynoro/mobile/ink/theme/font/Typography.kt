/*
 * Defines the app's text styles as TextStyle constants, pairing a size with one of FontFamily's
 * families and, for most styles, a weight; display and heading1 use the SangBleu family and the
 * rest use Inter.
 */
package com.cynoro.mobile.ink.theme.font

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

public object Typography {
    public val display: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontFamily = FontFamily.sangBleuVersaillesFontFamily,
        fontWeight = FontWeight.W400,
    )

    /**
     * This is the only style whose size comes from Font: 24sp, at weight W400.
     */
    public val heading1: TextStyle = TextStyle(
        fontSize = Font.globalSizeHeading1Mobile,
        fontFamily = FontFamily.sangBleuVersaillesFontFamily,
        fontWeight = Font.globalWeightHeading1,
    )

    public val heading2: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily.interFontFamily,
        fontWeight = Font.globalWeightHeading2,
    )

    /**
     * Font.globalWeightHeading3 aliases Heading2, so this style is W600 like heading2.
     */
    public val heading3: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily.interFontFamily,
        fontWeight = Font.globalWeightHeading3,
    )

    public val headline: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontFamily = FontFamily.interFontFamily,
        fontWeight = FontWeight.W600,
    )

    /**
     * No weight is set here, so the weight comes from whatever style this one is merged with, or
     * from the text default.
     */
    public val body: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily.interFontFamily,
    )

    public val caption: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily.interFontFamily,
    )

    public val footnote: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily.interFontFamily,
    )
}
