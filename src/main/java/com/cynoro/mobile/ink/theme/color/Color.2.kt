package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.a_2
import o1.e_2

class Color {

    /**
     * Dark is a singleton. All of its properties are set in one pass, in declaration order, the
     * first time any member is read. A token that reads another token has to be declared after it.
     */
    object Dark {
        val GlobalBackgroundContainerBaseDefault = a_2.d(0xFF000000)
        val GlobalBackgroundContainerBaseHover = a_2.d(0xFFF7F7F7)
        /**
         * Both brand literals repeat neutral steps: 0xFF222120 is
         * GlobalFeedbackNeutralIntensity100 and 0xFF3D3B3B is Intensity90. They are copies, so
         * changing the neutral scale does not change them.
         */
        val GlobalBackgroundContainerBrandDefault = a_2.d(0xFF222120)
        val GlobalBackgroundContainerBrandDown = a_2.d(0xFF3D3B3B)
        val GlobalBackgroundAccessoryAccent1Default = a_2.d(0xFFFAF8F6)
        val GlobalBackgroundAccessoryAccent2Default = a_2.d(0xFFF2F0FB)
        val GlobalBackgroundAccessoryAccent3Default = a_2.d(0xFFEDF4F7)
        val GlobalBackgroundAccessoryAccent4Default = a_2.d(0xFFF7F7F7)
        val GlobalBackgroundAccessoryAccent5Default = a_2.d(0xFFE8FBFB)

        /**
         * This is a reference, not a literal, so it always holds whatever the referenced token
         * holds. GlobalFontHierarchyHiddenDefault refers to this one in turn, so changing the
         * source changes all three.
         */
        val GlobalBorderContainerTransparentDefault = GlobalBorderCtaInverseDefault

        val GlobalFeedbackNegativeIntensity20 = a_2.d(0xFFFFEAEA)
        val GlobalFeedbackNegativeIntensity30 = a_2.d(0xFFF6C6C6)
        val GlobalFeedbackNegativeIntensity40 = a_2.d(0xFFEEA2A2)
        val GlobalFeedbackNegativeIntensity50 = a_2.d(0xFFEC6A6A)
        val GlobalFeedbackNegativeIntensity60 = a_2.d(0xFFE23333)
        val GlobalFeedbackNegativeIntensity70 = a_2.d(0xFFC52220)
        val GlobalFeedbackNegativeIntensity80 = a_2.d(0xFFAA0E16)
        val GlobalFeedbackNegativeIntensity90 = a_2.d(0xFF890112)
        val GlobalFeedbackNegativeIntensity100 = a_2.d(0xFF610011)

        val GlobalFeedbackNoticeIntensity10 = a_2.d(0xFFFFFAF8)
        val GlobalFeedbackNoticeIntensity20 = a_2.d(0xFFFFF3EC)
        val GlobalFeedbackNoticeIntensity30 = a_2.d(0xFFFBDBCA)
        val GlobalFeedbackNoticeIntensity40 = a_2.d(0xFFF7BEA0)
        val GlobalFeedbackNoticeIntensity50 = a_2.d(0xFFF79864)
        val GlobalFeedbackNoticeIntensity60 = a_2.d(0xFFEA711A)
        val GlobalFeedbackNoticeIntensity70 = a_2.d(0xFFC65400)
        val GlobalFeedbackNoticeIntensity80 = a_2.d(0xFFA03B00)
        val GlobalFeedbackNoticeIntensity90 = a_2.d(0xFF772900)
        val GlobalFeedbackNoticeIntensity100 = a_2.d(0xFF4F1A00)

        val GlobalFeedbackPendingIntensity10 = a_2.d(0xFFFFFEF7)
        val GlobalFeedbackPendingIntensity20 = a_2.d(0xFFFFFCED)
        val GlobalFeedbackPendingIntensity30 = a_2.d(0xFFFEF8DA)
        val GlobalFeedbackPendingIntensity40 = a_2.d(0xFFFCEFB6)
        val GlobalFeedbackPendingIntensity50 = a_2.d(0xFFFBE284)
        val GlobalFeedbackPendingIntensity60 = a_2.d(0xFFF8D648)
        val GlobalFeedbackPendingIntensity70 = a_2.d(0xFFDDB31F)
        val GlobalFeedbackPendingIntensity80 = a_2.d(0xFFB48804)
        val GlobalFeedbackPendingIntensity90 = a_2.d(0xFF825A00)
        val GlobalFeedbackPendingIntensity100 = a_2.d(0xFF4D2F00)

        val GlobalFeedbackNeutralIntensity10 = a_2.d(0xFFFCFCFC)
        val GlobalFeedbackNeutralIntensity20 = a_2.d(0xFFF7F7F7)
        val GlobalFeedbackNeutralIntensity30 = a_2.d(0xFFECEBEB)
        val GlobalFeedbackNeutralIntensity40 = a_2.d(0xFFD6D5D5)
        val GlobalFeedbackNeutralIntensity50 = a_2.d(0xFFBBB9B9)
        val GlobalFeedbackNeutralIntensity60 = a_2.d(0xFF9D9A99)
        val GlobalFeedbackNeutralIntensity70 = a_2.d(0xFF797675)
        val GlobalFeedbackNeutralIntensity80 = a_2.d(0xFF5B5958)
        val GlobalFeedbackNeutralIntensity90 = a_2.d(0xFF3D3B3B)
        val GlobalFeedbackNeutralIntensity100 = a_2.d(0xFF222120)

        val GlobalFeedbackInformationalIntensity10 = a_2.d(0xFFEDF4F7)
        val GlobalFeedbackInformationalIntensity20 = a_2.d(0xFFE3EEF3)
        val GlobalFeedbackInformationalIntensity30 = a_2.d(0xFFCCE0EA)
        val GlobalFeedbackInformationalIntensity40 = a_2.d(0xFF9EC6DE)
        val GlobalFeedbackInformationalIntensity50 = a_2.d(0xFF68A2D3)
        val GlobalFeedbackInformationalIntensity60 = a_2.d(0xFF3A81C2)
        val GlobalFeedbackInformationalIntensity70 = a_2.d(0xFF1668AF)
        val GlobalFeedbackInformationalIntensity80 = a_2.d(0xFF00528E)
        val GlobalFeedbackInformationalIntensity90 = a_2.d(0xFF003C6B)
        val GlobalFeedbackInformationalIntensity100 = a_2.d(0xFF00294B)

        val GlobalFontHierarchyTitleDefault = a_2.d(0xFF3D3B3B)
        val GlobalFontHierarchyLegendDefault = a_2.d(0xFF797675)
        val GlobalFontHierarchyBodyDefault = a_2.d(0xFF222120)
        /**
         * This must stay below GlobalBorderContainerTransparentDefault because Kotlin rejects an
         * initializer that reads a property declared further down.
         */
        val GlobalFontHierarchyHiddenDefault = GlobalBorderContainerTransparentDefault
        val GlobalFontHierarchySecondaryDefault = a_2.d(0xFFFFFFFF)

        /**
         * The link tokens copy palette literals instead of referring to them. 0xFF1668AF is
         * GlobalFeedbackInformationalIntensity70, 0xFF003C6B is Intensity90 and 0xFFBBB9B9 is
         * GlobalFeedbackNeutralIntensity50. A palette change has to be repeated by hand in every
         * copy.
         */
        val GlobalFontLinkBaseDefault = a_2.d(0xFF1668AF)
        val GlobalFontLinkBaseHover = a_2.d(0xFF003C6B)
        val GlobalFontLinkBaseDown = a_2.d(0xFF003C6B)
        val GlobalFontLinkBaseDisabled = a_2.d(0xFFBBB9B9)
        val GlobalFontLinkInverseDefault = a_2.d(0xFF9EC6DE)
        val GlobalFontLinkInverseDown = a_2.d(0xFF3A81C2)
        val GlobalFontLinkInverseDisabled = a_2.d(0xFFBBB9B9)
        val GlobalFontLinkUnderlineDefault = a_2.d(0xFF222120)
        val GlobalFontLinkUnderlineHover = a_2.d(0xFF1668AF)
        val GlobalFontLinkUnderlineDown = a_2.d(0xFF003C6B)
        val GlobalFontLinkUnderlineDisabled = a_2.d(0xFFBBB9B9)

        val GlobalFontCustomBlackDefault = a_2.d(0xFF222120)
        val GlobalFontCustomGrayDefault = a_2.d(0xFF797675)
        val GlobalFontCustomWhiteDefault = a_2.d(0xFFFFFFFF)
        val GlobalFontCustomBlueDefault = a_2.d(0xFF1668AF)
        val GlobalFontCustomRedDefault = a_2.d(0xFFC52220)
        val GlobalFontCustomGreenDefault = a_2.d(0xFF2A8652)

        val GlobalFontProgressionActiveDefault = a_2.d(0xFF3A81C2)
        val GlobalFontProgressionCompleteDefault = a_2.d(0xFF797675)
        val GlobalFontProgressionDisabledDefault = a_2.d(0xFFBBB9B9)

        /**
         * These copy GlobalVisualizationPositiveIntensity3 and Intensity4 (0xFF2A8652, 0xFF156D3B)
         * as separate literals.
         */
        val GlobalFontFeedbackPositiveIntensity70Default = a_2.d(0xFF2A8652)
        val GlobalFontFeedbackPositiveIntensity80Default = a_2.d(0xFF156D3B)

        /**
         * These copy the feedback palette by value, as do the notice 80, neutral 70–90 and
         * informational 70/80/100 font tokens below. Editing a palette step leaves these
         * unchanged.
         */
        val GlobalFontFeedbackNegativeIntensity70Default = a_2.d(0xFFC52220)
        val GlobalFontFeedbackNegativeIntensity80Default = a_2.d(0xFFAA0E16)

        val GlobalFontFeedbackPendingIntensity80Default = a_2.d(0xFF5B5958)
        val GlobalFontFeedbackPendingIntensity90Default = a_2.d(0xFF4D3222)

        val GlobalFontFeedbackNoticeIntensity80Default = a_2.d(0xFFA03B00)

        val GlobalFontFeedbackNeutralIntensity70Default = a_2.d(0xFF797675)
        val GlobalFontFeedbackNeutralIntensity80Default = a_2.d(0xFF5B5958)
        val GlobalFontFeedbackNeutralIntensity90Default = a_2.d(0xFF3D3B3B)

        val GlobalFontFeedbackInformationalIntensity70Default = a_2.d(0xFF1668AF)
        val GlobalFontFeedbackInformationalIntensity80Default = a_2.d(0xFF00528E)
        val GlobalFontFeedbackInformationalIntensity100Default = a_2.d(0xFF00294B)

        val GlobalFontFeedbackStaffDefault = a_2.d(0xFFFFFFFF)

        val GlobalFontEquityCommonDefault = a_2.d(0xFFFFFFFF)
        val GlobalFontEquityPreferredDefault = a_2.d(0xFFFFFFFF)
        val GlobalFontEquityConvertibleDefault = a_2.d(0xFFFFFFFF)
        val GlobalFontEquityWarrantDefault = a_2.d(0xFFFFFFFF)
        val GlobalFontEquityOptionDefault = a_2.d(0xFF222120)
        val GlobalFontEquityPoolDefault = a_2.d(0xFF222120)

        val GlobalFontCtaPrimaryDefault = a_2.d(0xFF3D3B3B)
        val GlobalFontCtaPrimaryDisabled = a_2.d(0xFFBBB9B9)
        val GlobalFontCtaSecondaryDefault = a_2.d(0xFF222120)
        val GlobalFontCtaSecondaryHover = a_2.d(0xFF1668AF)
        val GlobalFontCtaSecondaryDown = a_2.d(0xFF003C6B)
        val GlobalFontCtaSecondaryDisabled = a_2.d(0xFFBBB9B9)

        val GlobalFontCtaDangerDefault = a_2.d(0xFFF7F7F7)
        val GlobalFontCtaDangerDisabled = a_2.d(0xFFEEA2A2)

        val GlobalFontCtaInverseDefault = a_2.d(0xFFF7F7F7)

        val GlobalFontInputPlaceholderDefault = a_2.d(0xFFCECFD1)

        val GlobalFontInputBaseDisabled = a_2.d(0xFFBBB9B9)

        val GlobalGraphicForegroundCtaBaseHover = a_2.d(0xFF797675)

        val GlobalGraphicForegroundScrollBaseDefault = a_2.d(0xFF797675)

        val GlobalGraphicForegroundProgressionBaseDefault = a_2.d(0xFF797675)
        val GlobalGraphicForegroundProgressionBaseHover = a_2.d(0xFF3D3B3B)
        val GlobalGraphicForegroundProgressionBaseDown = a_2.d(0xFF3A81C2)

        val GlobalGraphicForegroundInputBaseDefault = a_2.d(0xFF222120)

        val GlobalGraphicForegroundFeedbackPositiveContrastDefault = a_2.d(0xFFFFFFFF)

        val GlobalGraphicForegroundFeedbackNoticeContrastDefault = a_2.d(0xFFFFFFFF)
        val GlobalGraphicForegroundFeedbackNoticeIntensity60Default = a_2.d(0xFFEA711A)
        val GlobalGraphicForegroundFeedbackNoticeIntensity80Default = a_2.d(0xFFA03B00)

        val GlobalGraphicForegroundFeedbackNegativeContrastDefault = a_2.d(0xFFFFFFFF)

        val GlobalGraphicForegroundFeedbackNeutralContrastDefault = a_2.d(0xFFFFFFFF)

        val GlobalGraphicForegroundFeedbackPendingContrastDefault = a_2.d(0xFF000000)

        val GlobalGraphicForegroundFeedbackInformationalContrastDefault = a_2.d(0xFFFFFFFF)

        val GlobalGraphicForegroundFeedbackStaffContrastDefault = a_2.d(0xFFFFFFFF)

        /**
         * Each entry repeats the literal of the matching palette step. For example, notice
         * 0xFFEA711A is GlobalFeedbackNoticeIntensity60, and positive 0xFF49A471 is
         * GlobalVisualizationPositiveIntensity2.
         */
        val GlobalGraphicBackgroundFeedbackPositiveIntensity60Default = a_2.d(0xFF49A471)
        val GlobalGraphicBackgroundFeedbackNoticeIntensity60Default = a_2.d(0xFFEA711A)
        val GlobalGraphicBackgroundFeedbackNegativeIntensity60Default = a_2.d(0xFFE23333)
        val GlobalGraphicBackgroundFeedbackNeutralIntensity40Default = a_2.d(0xFFD6D5D5)
        val GlobalGraphicBackgroundFeedbackPendingIntensity60Default = a_2.d(0xFFF8D648)
        val GlobalGraphicBackgroundFeedbackInformationalIntensity60Default = a_2.d(0xFF3A81C2)

        /**
         * This is the same literal as GlobalFeedbackNoticeIntensity60 (0xFFEA711A), held as a
         * separate copy.
         */
        val GlobalGraphicBackgroundFeedbackStaffDefault = a_2.d(0xFFEA711A)

        val GlobalOutlineBaseKeyboardfocus = a_2.d(0xFF1668AF)
        /**
         * This repeats GlobalVisualizationCategory1Intensity2 (0xFF38C2C4) by value.
         */
        val GlobalOutlineInverseKeyboardfocus = a_2.d(0xFF38C2C4)


        val GlobalShadowOuterSeparationSubtleDefault = a_2.b(0.0f, 0.0f, 0.0f, 0.1f, e_2.c)
        val GlobalShadowOuterSeparationStrongDefault = a_2.b(0.082f, 0.086f, 0.102f, 0.3f, e_2.c)
        /**
         * This holds the same literal as GlobalOutlineBaseKeyboardfocus. The two are independent
         * values, so they have to be kept equal by hand.
         */
        val GlobalShadowOuterAccessibleBaseKeyboardfocus = a_2.d(0xFF1668AF)

        /**
         * Each visualization group has five steps, Intensity0 to Intensity4. Its Default repeats
         * the Intensity1 literal, e.g. 0xFF79C298 here. Default is a separate literal, so editing
         * Intensity1 does not move Default.
         */
        val GlobalVisualizationPositiveIntensity0 = a_2.d(0xFFA8D8BC)
        val GlobalVisualizationPositiveIntensity1 = a_2.d(0xFF79C298)
        val GlobalVisualizationPositiveIntensity2 = a_2.d(0xFF49A471)
        val GlobalVisualizationPositiveIntensity3 = a_2.d(0xFF2A8652)
        val GlobalVisualizationPositiveIntensity4 = a_2.d(0xFF156D3B)
        val GlobalVisualizationPositiveDefault = a_2.d(0xFF79C298)

        /**
         * Intensity0 to Intensity4 equal GlobalFeedbackNegativeIntensity40 to 80, from 0xFFEEA2A2
         * through 0xFFAA0E16. The two scales are separate literals and do not follow each other.
         */
        val GlobalVisualizationNegativeIntensity0 = a_2.d(0xFFEEA2A2)
        val GlobalVisualizationNegativeIntensity1 = a_2.d(0xFFEC6A6A)
        val GlobalVisualizationNegativeIntensity2 = a_2.d(0xFFE23333)
        val GlobalVisualizationNegativeIntensity3 = a_2.d(0xFFC52220)
        val GlobalVisualizationNegativeIntensity4 = a_2.d(0xFFAA0E16)
        val GlobalVisualizationNegativeDefault = a_2.d(0xFFEC6A6A)

        /**
         * Intensity0 to Intensity4 repeat GlobalFeedbackNeutralIntensity40 to 80 by value, from
         * 0xFFD6D5D5 through 0xFF5B5958.
         */
        val GlobalVisualizationNeutralIntensity0 = a_2.d(0xFFD6D5D5)
        val GlobalVisualizationNeutralIntensity1 = a_2.d(0xFFBBB9B9)
        val GlobalVisualizationNeutralIntensity2 = a_2.d(0xFF9D9A99)
        val GlobalVisualizationNeutralIntensity3 = a_2.d(0xFF797675)
        val GlobalVisualizationNeutralIntensity4 = a_2.d(0xFF5B5958)
        val GlobalVisualizationNeutralDefault = a_2.d(0xFFBBB9B9)

        val GlobalVisualizationCategory1Intensity0 = a_2.d(0xFF9CE9EA)
        val GlobalVisualizationCategory1Intensity1 = a_2.d(0xFF68D7D9)
        val GlobalVisualizationCategory1Intensity2 = a_2.d(0xFF38C2C4)
        val GlobalVisualizationCategory1Intensity3 = a_2.d(0xFF15A1A6)
        val GlobalVisualizationCategory1Intensity4 = a_2.d(0xFF037E87)
        val GlobalVisualizationCategory1Default = a_2.d(0xFF68D7D9)

        /**
         * Intensity0 to Intensity4 repeat GlobalFeedbackInformationalIntensity40 to 80 by value,
         * from 0xFF9EC6DE through 0xFF00528E.
         */
        val GlobalVisualizationCategory2Intensity0 = a_2.d(0xFF9EC6DE)
        val GlobalVisualizationCategory2Intensity1 = a_2.d(0xFF68A2D3)
        val GlobalVisualizationCategory2Intensity2 = a_2.d(0xFF3A81C2)
        val GlobalVisualizationCategory2Intensity3 = a_2.d(0xFF1668AF)
        val GlobalVisualizationCategory2Intensity4 = a_2.d(0xFF00528E)
        val GlobalVisualizationCategory2Default = a_2.d(0xFF68A2D3)

        /**
         * Intensity0 to Intensity4 repeat GlobalFeedbackNoticeIntensity40 to 80 by value, from
         * 0xFFF7BEA0 through 0xFFA03B00.
         */
        val GlobalVisualizationCategory3Intensity0 = a_2.d(0xFFF7BEA0)
        val GlobalVisualizationCategory3Intensity1 = a_2.d(0xFFF79864)
        val GlobalVisualizationCategory3Intensity2 = a_2.d(0xFFEA711A)
        val GlobalVisualizationCategory3Intensity3 = a_2.d(0xFFC65400)
        val GlobalVisualizationCategory3Intensity4 = a_2.d(0xFFA03B00)
        val GlobalVisualizationCategory3Default = a_2.d(0xFFF79864)

        val GlobalVisualizationCategory4Intensity0 = a_2.d(0xFFC9EC56)
        val GlobalVisualizationCategory4Intensity1 = a_2.d(0xFFB1D636)
        val GlobalVisualizationCategory4Intensity2 = a_2.d(0xFF94B524)
        val GlobalVisualizationCategory4Intensity3 = a_2.d(0xFF738C12)
        val GlobalVisualizationCategory4Intensity4 = a_2.d(0xFF536507)
        val GlobalVisualizationCategory4Default = a_2.d(0xFFB1D636)

        val GlobalVisualizationCategory5Intensity0 = a_2.d(0xFFE4C4A6)
        val GlobalVisualizationCategory5Intensity1 = a_2.d(0xFFBA8D63)
        val GlobalVisualizationCategory5Intensity2 = a_2.d(0xFF966E4A)
        val GlobalVisualizationCategory5Intensity3 = a_2.d(0xFF6D4B33)
        val GlobalVisualizationCategory5Intensity4 = a_2.d(0xFF4D3222)
        val GlobalVisualizationCategory5Default = a_2.d(0xFFBA8D63)
    }
}
