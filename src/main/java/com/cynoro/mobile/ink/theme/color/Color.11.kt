/*
 * Defines the light-theme colour tokens for text and graphics as fixed Compose colours, each built
 * from a packed ARGB Long. Each name combines a role, a feedback intensity and an interaction
 * state. Consumers read the tokens as static values from the nested Light object, which holds no
 * mutable state.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Named Color, which would clash with the Compose type, so the import alias ComposeColor keeps the
 * two apart inside this file.
 */
class Color {

    /**
     * Kotlin initializes this object once, on first access, and evaluates its properties in
     * declaration order. Every value is immutable after that.
     */
    object Light {
        /**
         * The Long constructor reads the low 32 bits as alpha, red, green and blue, eight bits
         * each, so literals must stay within the unsigned 32-bit range. Equal literals, as here
         * and in GlobalFontHierarchyBodyDefault, are separate values, so editing one leaves the
         * other unchanged.
         */
        val GlobalFontEquityPoolDefault = ComposeColor(4280426784L)
        val GlobalFontEquityPreferredDefault = ComposeColor(4294967295L)
        val GlobalFontEquityWarrantDefault = ComposeColor(4294967295L)
        val GlobalFontFeedbackInformationalIntensity100Default = ComposeColor(4278200651L)
        val GlobalFontFeedbackInformationalIntensity70Default = ComposeColor(4279658671L)
        val GlobalFontFeedbackInformationalIntensity80Default = ComposeColor(4278211214L)
        val GlobalFontFeedbackNegativeIntensity70Default = ComposeColor(4291109408L)
        val GlobalFontFeedbackNegativeIntensity80Default = ComposeColor(4289334806L)
        val GlobalFontFeedbackNeutralIntensity70Default = ComposeColor(4286150261L)
        val GlobalFontFeedbackNeutralIntensity80Default = ComposeColor(4284176728L)
        val GlobalFontFeedbackNeutralIntensity90Default = ComposeColor(4282202939L)
        val GlobalFontFeedbackNoticeIntensity80Default = ComposeColor(4288690944L)
        val GlobalFontFeedbackPendingIntensity80Default = ComposeColor(4284176728L)
        val GlobalFontFeedbackPendingIntensity90Default = ComposeColor(4283249186L)
        val GlobalFontFeedbackPositiveIntensity70Default = ComposeColor(4280976978L)
        val GlobalFontFeedbackPositiveIntensity80Default = ComposeColor(4279594299L)
        val GlobalFontFeedbackStaffDefault = ComposeColor(4294967295L)
        val GlobalFontHierarchyBodyDefault = ComposeColor(4280426784L)
        /**
         * Unlike its neighbours, this token reuses GlobalBorderContainerTransparentDefault instead
         * of a literal, so it follows any change made to that token.
         */
        val GlobalFontHierarchyHiddenDefault = GlobalBorderContainerTransparentDefault
        val GlobalFontHierarchyLegendDefault = ComposeColor(4286150261L)
        val GlobalFontHierarchySecondaryDefault = ComposeColor(4294967295L)
        val GlobalFontHierarchyTitleDefault = ComposeColor(4282202939L)
        val GlobalFontInputBaseDisabled = ComposeColor(4290492857L)
        val GlobalFontInputPlaceholderDefault = ComposeColor(4291743697L)
        val GlobalFontLinkBaseDefault = ComposeColor(4279658671L)
        val GlobalFontLinkBaseDisabled = ComposeColor(4290492857L)
        /**
         * Down and Hover hold the same literal, so base links show no colour change between those
         * two states.
         */
        val GlobalFontLinkBaseDown = ComposeColor(4278205547L)
        val GlobalFontLinkBaseHover = ComposeColor(4278205547L)
        val GlobalFontLinkInverseDefault = ComposeColor(4288595678L)
        val GlobalFontLinkInverseDisabled = ComposeColor(4290492857L)
        val GlobalFontLinkInverseDown = ComposeColor(4282024386L)
        val GlobalFontLinkUnderlineDefault = ComposeColor(4280426784L)
        val GlobalFontLinkUnderlineDisabled = ComposeColor(4290492857L)
        val GlobalFontLinkUnderlineDown = ComposeColor(4278205547L)
        val GlobalFontLinkUnderlineHover = ComposeColor(4279658671L)
        val GlobalFontProgressionActiveDefault = ComposeColor(4282024386L)
        val GlobalFontProgressionCompleteDefault = ComposeColor(4286150261L)
        val GlobalFontProgressionDisabledDefault = ComposeColor(4290492857L)
        /**
         * Background tokens stay separate from font tokens even where a literal matches, as with
         * GlobalFontLinkInverseDown.
         */
        val GlobalGraphicBackgroundFeedbackInformationalIntensity60Default = ComposeColor(4282024386L)
        val GlobalGraphicBackgroundFeedbackNegativeIntensity60Default = ComposeColor(4293014323L)
        val GlobalGraphicBackgroundFeedbackNeutralIntensity40Default = ComposeColor(4292269525L)
        val GlobalGraphicBackgroundFeedbackNoticeIntensity60Default = ComposeColor(4293554458L)
        val GlobalGraphicBackgroundFeedbackPendingIntensity60Default = ComposeColor(4294497864L)
        val GlobalGraphicBackgroundFeedbackPositiveIntensity60Default = ComposeColor(4283016305L)
        val GlobalGraphicBackgroundFeedbackStaffDefault = ComposeColor(4293554458L)
        val GlobalGraphicForegroundCtaBaseHover = ComposeColor(4286150261L)
        /**
         * The four Contrast foreground tokens share one literal with
         * GlobalFontEquityPreferredDefault and others. Each is an independent value, so restyling
         * one feedback kind changes only its own line.
         */
        val GlobalGraphicForegroundFeedbackInformationalContrastDefault = ComposeColor(4294967295L)
        val GlobalGraphicForegroundFeedbackNegativeContrastDefault = ComposeColor(4294967295L)
        val GlobalGraphicForegroundFeedbackNeutralContrastDefault = ComposeColor(4294967295L)
        val GlobalGraphicForegroundFeedbackNoticeContrastDefault = ComposeColor(4294967295L)
    }
}
