/*
 * Turns bundled font resources into Compose font families: each face pairs a resource id with a
 * weight, and the faces are gathered into a family that text styles reference.
 */
package com.cynoro.mobile.ink.theme.font

import androidx.compose.ui.text.font.Font
import com.cynoro.mobile.ink.R
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily as ComposeFontFamily

public object FontFamily {
    /**
     * Each Inter file is paired with the weight that its name gives, ExtraLight to ExtraBold. Keep each file with its own value.
     */
    private val InterExtraLight: Font = Font(R.font.inter_extralight, FontWeight.ExtraLight)

    private val InterLight: Font = Font(R.font.inter_light, FontWeight.Light)

    private val InterRegular: Font = Font(R.font.inter_regular, FontWeight.Normal)

    private val InterMedium: Font = Font(R.font.inter_medium, FontWeight.Medium)

    private val InterSemiBold: Font = Font(R.font.inter_semibold, FontWeight.SemiBold)

    private val InterBold: Font = Font(R.font.inter_bold, FontWeight.Bold)

    private val InterExtraBold: Font = Font(R.font.inter_extrabold, FontWeight.ExtraBold)

    /**
     * The seven faces are spread into one list; when a style asks for a weight, Compose picks the
     * face declared with that weight, or the nearest one if none matches.
     */
    public val interFontFamily: ComposeFontFamily =
        ComposeFontFamily(
            listOf(*
                arrayOf(InterExtraLight, InterLight, InterRegular, InterMedium, InterSemiBold, InterBold, InterExtraBold),
            ),
        )

    /**
     * The only face is Normal (W400), which is the weight that Typography's display and heading1
     * styles request.
     */
    private val SangBleuVersaillesRegular: Font = Font(R.font.sang_bleu_versailles_regular, FontWeight.Normal)

    public val sangBleuVersaillesFontFamily: ComposeFontFamily =
        ComposeFontFamily(listOf(*arrayOf(SangBleuVersaillesRegular)))
}
