/*
 * Defines the theme's two font families: seven Inter font resources, each tagged with a weight and
 * grouped into one family, and a serif family with a single face. Compose matches a requested
 * FontWeight against these tags, so the typography styles choose an Inter face by weight alone.
 */
package com.cynoro.gp.concierge.ui.theme.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cynoro.gp.concierge.ui.R

internal object ConciergeFontFamily {
    private val InterExtraLight = Font(R.font.inter_extralight, FontWeight.ExtraLight)
    private val InterLight = Font(R.font.inter_light, FontWeight.Light)
    private val InterRegular = Font(R.font.inter_regular, FontWeight.Normal)
    private val InterMedium = Font(R.font.inter_medium, FontWeight.Medium)
    private val InterSemiBold = Font(R.font.inter_semibold, FontWeight.SemiBold)
    private val InterBold = Font(R.font.inter_bold, FontWeight.Bold)
    private val InterExtraBold = Font(R.font.inter_extrabold, FontWeight.ExtraBold)

    val InterFontFamily = FontFamily(
        InterExtraLight,
        InterLight,
        InterRegular,
        InterMedium,
        InterSemiBold,
        InterBold,
        InterExtraBold,
    )

    /**
     * Only a Normal-weight face exists, so any weight requested from this family resolves to this
     * one file.
     */
    private val SangBleuVersaillesRegular = Font(R.font.sang_bleu_versailles_regular, FontWeight.Normal)

    val SangBleuVersaillesFontFamily = FontFamily(
        SangBleuVersaillesRegular
    )
}
