package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Design-system color tokens, grouped by theme. Each val is an independent constant, so editing
 * one never changes another token that holds the same value.
 */
object Color {

    /**
     * Palette for the light theme.
     */
    object Light {
        // Background
        val GlobalBackgroundContainerBaseDefault = ComposeColor(0xffffffff)
        val GlobalBackgroundContainerBaseHover = ComposeColor(0xfff7f7f7)
        val GlobalBackgroundContainerBrandDefault = ComposeColor(0xff222120)
        val GlobalBackgroundContainerBrandDown = ComposeColor(0xff3d3b3b)
        /**
         * Alpha is 0, so anything behind it shows through.
         */
        val GlobalBackgroundContainerTransparentDefault = ComposeColor.Transparent
        val GlobalBackgroundFeedbackInformationalIntensity10Default = ComposeColor(0xffedf4f7)
        val GlobalBackgroundFeedbackInformationalIntensity20Default = ComposeColor(0xffe3eef3)
        val GlobalBackgroundFeedbackInformationalIntensity30Default = ComposeColor(0xffcce0ea)
        val GlobalBackgroundFeedbackInformationalIntensity40Default = ComposeColor(0xff9ec6de)
        val GlobalBackgroundFeedbackInformationalIntensity60Default = ComposeColor(0xff3a81c2)
        val GlobalBackgroundFeedbackInformationalIntensity70Default = ComposeColor(0xff1668af)
        val GlobalBackgroundFeedbackInformationalIntensity90Default = ComposeColor(0xff003c6b)
        val GlobalBackgroundFeedbackNegativeIntensity10Default = ComposeColor(0xfffff9f9)
        val GlobalBackgroundFeedbackNegativeIntensity20Default = ComposeColor(0xffffeaea)
        val GlobalBackgroundFeedbackNegativeIntensity60Default = ComposeColor(0xffe23333)
        val GlobalBackgroundFeedbackNegativeIntensity70Default = ComposeColor(0xffc52220)
        val GlobalBackgroundFeedbackNegativeIntensity80Default = ComposeColor(0xffaa0e16)
        val GlobalBackgroundFeedbackNoticeIntensity10Default = ComposeColor(0xfffffaf8)
        val GlobalBackgroundFeedbackNoticeIntensity20Default = ComposeColor(0xfffff3ec)
        val GlobalBackgroundFeedbackPendingIntensity10Default = ComposeColor(0xfffffef7)
        val GlobalBackgroundFeedbackNeutralIntensity10Default = ComposeColor(0xfffcfcfc)
        val GlobalBackgroundFeedbackNeutralIntensity20Default = ComposeColor(0xfff7f7f7)
        val GlobalBackgroundFeedbackNeutralIntensity30Default = ComposeColor(0xffecebeb)
        /**
         * Same value as GlobalBackgroundContainerBrandDefault and
         * GlobalBackgroundCtaPrimaryDefault. Each must be edited separately if they are meant to
         * stay equal.
         */
        val GlobalBackgroundFeedbackNeutralIntensity100Default = ComposeColor(0xff222120)
        val GlobalBackgroundEquityCommonDefault = ComposeColor(0xff49a471)
        val GlobalBackgroundEquityPreferredDefault = ComposeColor(0xff3a81c2)
        val GlobalBackgroundEquityConvertibleDefault = ComposeColor(0xff7358b8)
        val GlobalBackgroundEquityWarrantDefault = ComposeColor(0xffea657f)
        val GlobalBackgroundEquityOptionDefault = ComposeColor(0xffbbb9b9)
        val GlobalBackgroundEquityPoolDefault = ComposeColor(0xffd6d5d5)
        val GlobalBackgroundAccessoryAccent1Default = ComposeColor(0xfffaf8f6)
        val GlobalBackgroundAccessoryAccent2Default = ComposeColor(0xfff2f0fb)
        val GlobalBackgroundAccessoryAccent3Default = ComposeColor(0xffedf4f7)
        val GlobalBackgroundAccessoryAccent4Default = ComposeColor(0xfff7f7f7)
        val GlobalBackgroundAccessoryAccent5Default = ComposeColor(0xffe8fbfb)
        val GlobalBackgroundCtaPrimaryDefault = ComposeColor(0xff222120)
        /**
         * Hover and Down reuse the informational Intensity70 and Intensity90 values.
         */
        val GlobalBackgroundCtaPrimaryHover = ComposeColor(0xff1668af)
        val GlobalBackgroundCtaPrimaryDown = ComposeColor(0xff003c6b)
        val GlobalBackgroundCtaPrimaryDisabled =
            ComposeColor(0xffecebeb)
        /**
         * All four secondary states resolve to the same value, so this palette gives no visual
         * change between states.
         */
        val GlobalBackgroundCtaSecondaryDefault = ComposeColor(0xffffffff)
        val GlobalBackgroundCtaSecondaryHover = ComposeColor(0xffffffff)
        val GlobalBackgroundCtaSecondaryDown = ComposeColor(0xffffffff)
        val GlobalBackgroundCtaSecondaryDisabled = ComposeColor(0xffffffff)
        val GlobalBackgroundCtaDangerDefault = ComposeColor(0xffc52220)
        val GlobalBackgroundCtaDangerHover = ComposeColor(0xffe23333)
        val GlobalBackgroundCtaDangerDown = ComposeColor(0xffaa0e16)
        val GlobalBackgroundCtaDangerDisabled = ComposeColor(0xffffeaea)
        val GlobalBackgroundCtaInverseDefault = ComposeColor(0xff222120)
        val GlobalBackgroundCtaInverseHover = ComposeColor(0xff3d3b3b)

        // Graphic
        val GlobalGraphicBackgroundFeedbackNoticeIntensity60Default =
            ComposeColor(0xffea711a)
        val GlobalGraphicBackgroundFeedbackNegativeIntensity60Default =
            ComposeColor(0xffe23333)
        val GlobalGraphicBackgroundFeedbackNeutralIntensity40Default =
            ComposeColor(0xffd6d5d5)
        val GlobalGraphicBackgroundFeedbackPendingIntensity60Default =
            ComposeColor(0xfff8d648)
        val GlobalGraphicBackgroundFeedbackInformationalIntensity60Default =
            ComposeColor(0xff3a81c2)
        /**
         * Shares its value with GlobalGraphicBackgroundFeedbackNoticeIntensity60Default.
         */
        val GlobalGraphicBackgroundFeedbackStaffDefault =
            ComposeColor(0xffea711a)

        // Outline
        val GlobalOutlineBaseKeyboardfocus = ComposeColor(0xff1668af)
        val GlobalOutlineInverseKeyboardfocus = ComposeColor(0xff38c2c4)

        // Shadow
        val GlobalShadowOuterSeparationSubtleDefault = ComposeColor(0.0f, 0.0f, 0.0f, 0.1f)
        /**
         * The fractions are about 21, 22 and 26 on a 0–255 scale, at 30% opacity.
         */
        val GlobalShadowOuterSeparationStrongDefault = ComposeColor(0.082f, 0.086f, 0.102f, 0.3f)
        /**
         * Same value as GlobalOutlineBaseKeyboardfocus, but used as a shadow rather than an
         * outline.
         */
        val GlobalShadowOuterAccessibleBaseKeyboardfocus = ComposeColor(0xff1668af)

        // Visualization
        val GlobalVisualizationPositiveIntensity0 = ComposeColor(0xffa8d8bc)
        val GlobalVisualizationPositiveIntensity1 = ComposeColor(0xff79c298)
        val GlobalVisualizationPositiveIntensity2 = ComposeColor(0xff49a471)
        val GlobalVisualizationPositiveIntensity3 = ComposeColor(0xff2a8652)
        val GlobalVisualizationPositiveIntensity4 = ComposeColor(0xff156d3b)
        val GlobalVisualizationPositiveDefault = ComposeColor(0xff79c298)

        val GlobalVisualizationNegativeIntensity0 = ComposeColor(0xffeea2a2)
        val GlobalVisualizationNegativeIntensity1 = ComposeColor(0xffec6a6a)
        val GlobalVisualizationNegativeIntensity2 = ComposeColor(0xffe23333)
        val GlobalVisualizationNegativeIntensity3 = ComposeColor(0xffc52220)
        val GlobalVisualizationNegativeIntensity4 = ComposeColor(0xffaa0e16)
        val GlobalVisualizationNegativeDefault = ComposeColor(0xffec6a6a)

        val GlobalVisualizationNeutralIntensity0 = ComposeColor(0xffd6d5d5)
        val GlobalVisualizationNeutralIntensity1 = ComposeColor(0xffbbb9b9)
        val GlobalVisualizationNeutralIntensity2 = ComposeColor(0xff9d9a99)
        val GlobalVisualizationNeutralIntensity3 = ComposeColor(0xff797675)
        val GlobalVisualizationNeutralIntensity4 = ComposeColor(0xff5b5958)
        val GlobalVisualizationNeutralDefault = ComposeColor(0xffbbb9b9)

        val GlobalVisualizationCategory1Intensity0 = ComposeColor(0xff9ce9ea)
        val GlobalVisualizationCategory1Intensity1 = ComposeColor(0xff68d7d9)
        /**
         * Same value as GlobalOutlineInverseKeyboardfocus.
         */
        val GlobalVisualizationCategory1Intensity2 = ComposeColor(0xff38c2c4)
        val GlobalVisualizationCategory1Intensity3 = ComposeColor(0xff15a1a6)
        val GlobalVisualizationCategory1Intensity4 = ComposeColor(0xff037e87)
        val GlobalVisualizationCategory1Default = ComposeColor(0xff68d7d9)

        val GlobalVisualizationCategory2Intensity0 = ComposeColor(0xff9ec6de)
        val GlobalVisualizationCategory2Intensity1 = ComposeColor(0xff68a2d3)
        /**
         * Category2 Intensity0, Intensity2 and Intensity3 match the informational background
         * Intensity40, Intensity60 and Intensity70 values.
         */
        val GlobalVisualizationCategory2Intensity2 = ComposeColor(0xff3a81c2)
        val GlobalVisualizationCategory2Intensity3 = ComposeColor(0xff1668af)
        val GlobalVisualizationCategory2Intensity4 = ComposeColor(0xff00528e)
        val GlobalVisualizationCategory2Default = ComposeColor(0xff68a2d3)

        val GlobalVisualizationCategory3Intensity0 = ComposeColor(0xfff7bea0)
        val GlobalVisualizationCategory3Intensity1 = ComposeColor(0xfff79864)
        /**
         * Same value as the notice graphic and staff graphic tokens.
         */
        val GlobalVisualizationCategory3Intensity2 = ComposeColor(0xffea711a)
        val GlobalVisualizationCategory3Intensity3 = ComposeColor(0xffc65400)
        val GlobalVisualizationCategory3Intensity4 = ComposeColor(0xffa03b00)
        val GlobalVisualizationCategory3Default = ComposeColor(0xfff79864)

        val GlobalVisualizationCategory4Intensity0 = ComposeColor(0xffc9ec56)
        val GlobalVisualizationCategory4Intensity1 = ComposeColor(0xffb1d636)
        val GlobalVisualizationCategory4Intensity2 = ComposeColor(0xff94b524)
        val GlobalVisualizationCategory4Intensity3 = ComposeColor(0xff738c12)
        val GlobalVisualizationCategory4Intensity4 = ComposeColor(0xff536507)
        val GlobalVisualizationCategory4Default = ComposeColor(0xffb1d636)

        val GlobalVisualizationCategory5Intensity0 = ComposeColor(0xffe4c4a6)
        val GlobalVisualizationCategory5Intensity1 = ComposeColor(0xffba8d63)
        val GlobalVisualizationCategory5Intensity2 = ComposeColor(0xff966e4a)
        val GlobalVisualizationCategory5Intensity3 = ComposeColor(0xff6d4b33)
        val GlobalVisualizationCategory5Intensity4 = ComposeColor(0xff4d3222)
        val GlobalVisualizationCategory5Default = ComposeColor(0xffba8d63)
    }

}
