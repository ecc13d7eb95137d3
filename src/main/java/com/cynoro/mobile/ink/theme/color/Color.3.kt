/*
 * Defines named colour constants in a nested Dark object inside Color, each a val built either by
 * calling a_2.d on an eight-digit hex literal with FF as its top byte, or taken from t_2.f.
 * Nothing here reads or changes state, so callers only read the vals by name.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.a_2
import n1.t_2

object Color {

    // Dark

    object Dark {
        val GlobalBackgroundInputBaseDefault = a_2.d(0xFFFFFFFF)
        val GlobalBackgroundInputBaseDisabled = a_2.d(0xFFECEBEB)
        /**
         * This is the only entry not built from a literal through a_2.d.
         */
        val GlobalBackgroundContainerTransparentDefault = t_2.f
        val GlobalBackgroundShinePrimaryDefault = a_2.d(0xFFECEBEB)
        val GlobalBackgroundShineSecondaryDefault = a_2.d(0xFFF7F7F7)
        /**
         * Intensity steps are not contiguous: Informational skips 50 and 80, and Positive has only
         * 10 and 20. Code cannot assume every step exists for a family.
         */
        val GlobalBackgroundFeedbackPositiveIntensity10Default = a_2.d(0xFFF6FAF8)
        val GlobalBackgroundFeedbackPositiveIntensity20Default = a_2.d(0xFFEAF5EF)
        val GlobalBackgroundFeedbackInformationalIntensity10Default = a_2.d(0xFFEDF4F7)
        val GlobalBackgroundFeedbackInformationalIntensity20Default = a_2.d(0xFFE3EEF3)
        val GlobalBackgroundFeedbackInformationalIntensity30Default = a_2.d(0xFFCCE0EA)
        val GlobalBackgroundFeedbackInformationalIntensity40Default = a_2.d(0xFF9EC6DE)
        val GlobalBackgroundFeedbackInformationalIntensity60Default = a_2.d(0xFF3A81C2)
        val GlobalBackgroundFeedbackInformationalIntensity70Default = a_2.d(0xFF1668AF)
        val GlobalBackgroundFeedbackInformationalIntensity90Default = a_2.d(0xFF003C6B)
        val GlobalBackgroundFeedbackNegativeIntensity10Default = a_2.d(0xFFFFF9F9)
        val GlobalBackgroundFeedbackNegativeIntensity20Default = a_2.d(0xFFFFEAEA)
        val GlobalBackgroundFeedbackNegativeIntensity60Default = a_2.d(0xFFE23333)
        val GlobalBackgroundFeedbackNegativeIntensity70Default = a_2.d(0xFFC52220)
        val GlobalBackgroundFeedbackNegativeIntensity80Default = a_2.d(0xFFAA0E16)
        val GlobalBackgroundFeedbackNoticeIntensity10Default = a_2.d(0xFFFFFAF8)
        val GlobalBackgroundFeedbackNoticeIntensity20Default = a_2.d(0xFFFFF3EC)
        val GlobalBackgroundFeedbackPendingIntensity10Default = a_2.d(0xFFFFFEF7)
        val GlobalBackgroundFeedbackPendingIntensity20Default = a_2.d(0xFFFFFCED)
        val GlobalBackgroundFeedbackPendingIntensity40Default = a_2.d(0xFFFCEFB6)
        /**
         * Staff stands apart from the numbered scales and has no intensity suffix.
         */
        val GlobalBackgroundFeedbackStaffDefault = a_2.d(0xFFEA711A)
        val GlobalBackgroundFeedbackNeutralIntensity10Default = a_2.d(0xFFFCFCFC)
        val GlobalBackgroundFeedbackNeutralIntensity20Default = a_2.d(0xFFF7F7F7)
        val GlobalBackgroundFeedbackNeutralIntensity30Default = a_2.d(0xFFECEBEB)
        val GlobalBackgroundFeedbackNeutralIntensity100Default = a_2.d(0xFF222120)
        /**
         * The Preferred literal matches Informational intensity 60.
         */
        val GlobalBackgroundEquityCommonDefault = a_2.d(0xFF49A471)
        val GlobalBackgroundEquityPreferredDefault = a_2.d(0xFF3A81C2)
        val GlobalBackgroundEquityConvertibleDefault = a_2.d(0xFF7358B8)
        val GlobalBackgroundEquityWarrantDefault = a_2.d(0xFFEA657F)
        val GlobalBackgroundEquityOptionDefault = a_2.d(0xFFBBB9B9)
        val GlobalBackgroundEquityPoolDefault = a_2.d(0xFFD6D5D5)
        /**
         * Primary Hover repeats Informational 70, and Primary Disabled repeats the neutral 30
         * literal, which also fills Input Disabled and Shine Primary.
         */
        val GlobalBackgroundCtaPrimaryDefault = a_2.d(0xFFFFFFFF)
        val GlobalBackgroundCtaPrimaryHover = a_2.d(0xFF1668AF)
        val GlobalBackgroundCtaPrimaryDown = a_2.d(0xFFE3EEF3)
        val GlobalBackgroundCtaPrimaryDisabled = a_2.d(0xFFECEBEB)
        /**
         * All four Secondary states hold the same literal, so they look the same in every state.
         */
        val GlobalBackgroundCtaSecondaryDefault = a_2.d(0xFFFFFFFF)
        val GlobalBackgroundCtaSecondaryHover = a_2.d(0xFFFFFFFF)
        val GlobalBackgroundCtaSecondaryDown = a_2.d(0xFFFFFFFF)
        val GlobalBackgroundCtaSecondaryDisabled = a_2.d(0xFFFFFFFF)
        /**
         * The Danger states reuse Negative literals: Default matches 70, Hover 60, Down 80 and
         * Disabled 20.
         */
        val GlobalBackgroundCtaDangerDefault = a_2.d(0xFFC52220)
        val GlobalBackgroundCtaDangerHover = a_2.d(0xFFE23333)
        val GlobalBackgroundCtaDangerDown = a_2.d(0xFFAA0E16)
        val GlobalBackgroundCtaDangerDisabled = a_2.d(0xFFFFEAEA)
        /**
         * Inverse Default matches Neutral intensity 100.
         */
        val GlobalBackgroundCtaInverseDefault = a_2.d(0xFF222120)
        val GlobalBackgroundCtaInverseHover = a_2.d(0xFF3D3B3B)
    }
}
