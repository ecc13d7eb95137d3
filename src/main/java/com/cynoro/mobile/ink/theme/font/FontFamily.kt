package com.cynoro.mobile.ink.theme.font

import bc.g_2
import bg.p_2
import com.cynoro.mobile.ink.R
import n2.d0_2
import n2.q_2
import n2.s_2
import n2.v_2

public object FontFamily {
    /**
     * Each Inter file is paired with a value from D to J in the order the names run, ExtraLight to
     * ExtraBold. Keep each file with its own value.
     */
    private val InterExtraLight: q_2 = g_2.j(R.font.inter_extralight, d0_2.D)

    private val InterLight: q_2 = g_2.j(R.font.inter_light, d0_2.E)

    private val InterRegular: q_2 = g_2.j(R.font.inter_regular, d0_2.F)

    private val InterMedium: q_2 = g_2.j(R.font.inter_medium, d0_2.G)

    private val InterSemiBold: q_2 = g_2.j(R.font.inter_semibold, d0_2.H)

    private val InterBold: q_2 = g_2.j(R.font.inter_bold, d0_2.I)

    private val InterExtraBold: q_2 = g_2.j(R.font.inter_extrabold, d0_2.J)

    public val interFontFamily: s_2 =
        v_2(
            p_2.F0(
                arrayOf(InterExtraLight, InterLight, InterRegular, InterMedium, InterSemiBold, InterBold, InterExtraBold),
            ),
        )

    /**
     * Sang Bleu has one file, paired with the same value as InterRegular.
     */
    private val SangBleuVersaillesRegular: q_2 = g_2.j(R.font.sang_bleu_versailles_regular, d0_2.F)

    public val sangBleuVersaillesFontFamily: s_2 =
        v_2(p_2.F0(arrayOf(SangBleuVersaillesRegular)))
}
