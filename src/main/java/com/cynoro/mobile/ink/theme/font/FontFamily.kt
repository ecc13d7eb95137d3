package com.cynoro.mobile.ink.theme.font

import androidx.compose.ui.text.font.Font
import com.cynoro.mobile.ink.R
import androidx.compose.ui.text.font.FontWeight as d0_2
import androidx.compose.ui.text.font.Font as q_2
import androidx.compose.ui.text.font.FontFamily as s_2
import androidx.compose.ui.text.font.FontFamily as v_2

public object FontFamily {
    /**
     * Each Inter file is paired with the weight that its name gives, ExtraLight to ExtraBold. Keep each file with its own value.
     */
    private val InterExtraLight: q_2 = Font(R.font.inter_extralight, d0_2.ExtraLight)

    private val InterLight: q_2 = Font(R.font.inter_light, d0_2.Light)

    private val InterRegular: q_2 = Font(R.font.inter_regular, d0_2.Normal)

    private val InterMedium: q_2 = Font(R.font.inter_medium, d0_2.Medium)

    private val InterSemiBold: q_2 = Font(R.font.inter_semibold, d0_2.SemiBold)

    private val InterBold: q_2 = Font(R.font.inter_bold, d0_2.Bold)

    private val InterExtraBold: q_2 = Font(R.font.inter_extrabold, d0_2.ExtraBold)

    public val interFontFamily: s_2 =
        v_2(
            listOf(*
                arrayOf(InterExtraLight, InterLight, InterRegular, InterMedium, InterSemiBold, InterBold, InterExtraBold),
            ),
        )

    /**
     * Sang Bleu has one file, paired with the same value as InterRegular.
     */
    private val SangBleuVersaillesRegular: q_2 = Font(R.font.sang_bleu_versailles_regular, d0_2.Normal)

    public val sangBleuVersaillesFontFamily: s_2 =
        v_2(listOf(*arrayOf(SangBleuVersaillesRegular)))
}
