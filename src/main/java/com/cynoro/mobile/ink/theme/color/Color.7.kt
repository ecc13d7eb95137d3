package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.a_2

/**
 * Color token definitions, grouped by theme.
 */
class Color {
    object Light {
        /**
         * This token aliases GlobalBorderCtaInverseDefault rather than holding its own literal, so
         * it always follows that token's value. GlobalFontHierarchyHiddenDefault aliases this one
         * in turn, so one change moves both.
         */
        private val GlobalBorderContainerTransparentDefault: Long = GlobalBorderCtaInverseDefault

        /**
         * Each ramp runs from lightest at 10 to darkest at 100. For example, Lime goes from FAFDEE
         * at 10 to 384202 at 100. Every literal is passed through a_2.d, and the stored Long is
         * that result, not the literal itself.
         */
        private val GlobalBrandLime10: Long = a_2.d(0xFFFAFDEEL)
        private val GlobalBrandLime20: Long = a_2.d(0xFFF5FCD5L)
        private val GlobalBrandLime30: Long = a_2.d(0xFFEBFCACL)
        private val GlobalBrandLime40: Long = a_2.d(0xFFDDFB74L)
        private val GlobalBrandLime50: Long = a_2.d(0xFFC9EC56L)
        private val GlobalBrandLime60: Long = a_2.d(0xFFB1D636L)
        private val GlobalBrandLime70: Long = a_2.d(0xFF94B524L)
        private val GlobalBrandLime80: Long = a_2.d(0xFF738C12L)
        private val GlobalBrandLime90: Long = a_2.d(0xFF536507L)
        private val GlobalBrandLime100: Long = a_2.d(0xFF384202L)

        private val GlobalBrandYellow10: Long = a_2.d(0xFFFFFEF7L)
        private val GlobalBrandYellow20: Long = a_2.d(0xFFFFFCEDL)
        private val GlobalBrandYellow30: Long = a_2.d(0xFFFEF8DAL)
        private val GlobalBrandYellow40: Long = a_2.d(0xFFFCEFB6L)
        private val GlobalBrandYellow50: Long = a_2.d(0xFFFBE284L)
        private val GlobalBrandYellow60: Long = a_2.d(0xFFF8D648L)
        private val GlobalBrandYellow70: Long = a_2.d(0xFFDDB31FL)
        private val GlobalBrandYellow80: Long = a_2.d(0xFFB48804L)
        private val GlobalBrandYellow90: Long = a_2.d(0xFF825A00L)
        private val GlobalBrandYellow100: Long = a_2.d(0xFF4D2F00L)

        private val GlobalBrandOrange10: Long = a_2.d(0xFFFFFAF8L)
        private val GlobalBrandOrange20: Long = a_2.d(0xFFFFF3ECL)
        private val GlobalBrandOrange30: Long = a_2.d(0xFFFBDBCAL)
        private val GlobalBrandOrange40: Long = a_2.d(0xFFF7BEA0L)
        private val GlobalBrandOrange50: Long = a_2.d(0xFFF79864L)
        private val GlobalBrandOrange60: Long = a_2.d(0xFFEA711AL)
        private val GlobalBrandOrange70: Long = a_2.d(0xFFC65400L)
        private val GlobalBrandOrange80: Long = a_2.d(0xFFA03B00L)
        private val GlobalBrandOrange90: Long = a_2.d(0xFF772900L)
        private val GlobalBrandOrange100: Long = a_2.d(0xFF4F1A00L)

        private val GlobalBrandRed10: Long = a_2.d(0xFFFFF9F9L)
        private val GlobalBrandRed20: Long = a_2.d(0xFFFFEAEAL)
        private val GlobalBrandRed30: Long = a_2.d(0xFFF6C6C6L)
        private val GlobalBrandRed40: Long = a_2.d(0xFFEEA2A2L)
        private val GlobalBrandRed50: Long = a_2.d(0xFFEC6A6AL)
        private val GlobalBrandRed60: Long = a_2.d(0xFFE23333L)
        private val GlobalBrandRed70: Long = a_2.d(0xFFC52220L)
        private val GlobalBrandRed80: Long = a_2.d(0xFFAA0E16L)
        private val GlobalBrandRed90: Long = a_2.d(0xFF890112L)
        private val GlobalBrandRed100: Long = a_2.d(0xFF610011L)

        private val GlobalBrandBrown10: Long = a_2.d(0xFFFAF8F6L)
        private val GlobalBrandBrown20: Long = a_2.d(0xFFF9F4F0L)
        private val GlobalBrandBrown30: Long = a_2.d(0xFFF5E7D9L)
        private val GlobalBrandBrown40: Long = a_2.d(0xFFEEDBCAL)
        private val GlobalBrandBrown50: Long = a_2.d(0xFFE4C4A6L)
        private val GlobalBrandBrown60: Long = a_2.d(0xFFBA8D63L)
        private val GlobalBrandBrown70: Long = a_2.d(0xFF966E4AL)
        private val GlobalBrandBrown80: Long = a_2.d(0xFF6D4B33L)
        private val GlobalBrandBrown90: Long = a_2.d(0xFF4D3222L)
        private val GlobalBrandBrown100: Long = a_2.d(0xFF321E13L)

        /**
         * The Gray ramp, from FCFCFC at 10 to 222120 at 100, is the source most of the Font and
         * Graphic literals below repeat. Examples are 222120 for body text and 797675 for legend
         * text.
         */
        private val GlobalBrandGray10: Long = a_2.d(0xFFFCFCFCL)
        private val GlobalBrandGray20: Long = a_2.d(0xFFF7F7F7L)
        private val GlobalBrandGray30: Long = a_2.d(0xFFECEBEBL)
        private val GlobalBrandGray40: Long = a_2.d(0xFFD6D5D5L)
        private val GlobalBrandGray50: Long = a_2.d(0xFFBBB9B9L)
        private val GlobalBrandGray60: Long = a_2.d(0xFF9D9A99L)
        private val GlobalBrandGray70: Long = a_2.d(0xFF797675L)
        private val GlobalBrandGray80: Long = a_2.d(0xFF5B5958L)
        private val GlobalBrandGray90: Long = a_2.d(0xFF3D3B3BL)
        private val GlobalBrandGray100: Long = a_2.d(0xFF222120L)

        private val GlobalBrandBlack: Long = a_2.d(0xFF000000L)

        private val GlobalBrandWhite: Long = a_2.d(0xFFFFFFFFL)

        /**
         * Category1 and Category2 have no matching Brand ramp; their values exist only here, with
         * Category2 copied by Informational.
         */
        private val GlobalCategoryCategory1Intensity10: Long = a_2.d(0xFFF8FEFEL)
        private val GlobalCategoryCategory1Intensity20: Long = a_2.d(0xFFE8FBFBL)
        private val GlobalCategoryCategory1Intensity30: Long = a_2.d(0xFFC9F5F6L)
        private val GlobalCategoryCategory1Intensity40: Long = a_2.d(0xFF9CE9EAL)
        private val GlobalCategoryCategory1Intensity50: Long = a_2.d(0xFF68D7D9L)
        private val GlobalCategoryCategory1Intensity60: Long = a_2.d(0xFF38C2C4L)
        private val GlobalCategoryCategory1Intensity70: Long = a_2.d(0xFF15A1A6L)
        private val GlobalCategoryCategory1Intensity80: Long = a_2.d(0xFF037E87L)
        private val GlobalCategoryCategory1Intensity90: Long = a_2.d(0xFF005F6BL)
        private val GlobalCategoryCategory1Intensity100: Long = a_2.d(0xFF004453L)

        private val GlobalCategoryCategory2Intensity10: Long = a_2.d(0xFFEDF4F7L)
        private val GlobalCategoryCategory2Intensity20: Long = a_2.d(0xFFE3EEF3L)
        private val GlobalCategoryCategory2Intensity30: Long = a_2.d(0xFFCCE0EAL)
        private val GlobalCategoryCategory2Intensity40: Long = a_2.d(0xFF9EC6DEL)
        private val GlobalCategoryCategory2Intensity50: Long = a_2.d(0xFF68A2D3L)
        private val GlobalCategoryCategory2Intensity60: Long = a_2.d(0xFF3A81C2L)
        private val GlobalCategoryCategory2Intensity70: Long = a_2.d(0xFF1668AFL)
        private val GlobalCategoryCategory2Intensity80: Long = a_2.d(0xFF00528EL)
        private val GlobalCategoryCategory2Intensity90: Long = a_2.d(0xFF003C6BL)
        private val GlobalCategoryCategory2Intensity100: Long = a_2.d(0xFF00294BL)

        /**
         * This Category3 ramp repeats the Orange ramp literal for literal, from FFFAF8 at 10 to
         * 4F1A00 at 100. These are separate copies, not references, so editing an Orange shade
         * leaves this ramp unchanged; the two must be edited together to stay equal.
         */
        private val GlobalCategoryCategory3Intensity10: Long = a_2.d(0xFFFFFAF8L)
        private val GlobalCategoryCategory3Intensity20: Long = a_2.d(0xFFFFF3ECL)
        private val GlobalCategoryCategory3Intensity30: Long = a_2.d(0xFFFBDBCAL)
        private val GlobalCategoryCategory3Intensity40: Long = a_2.d(0xFFF7BEA0L)
        private val GlobalCategoryCategory3Intensity50: Long = a_2.d(0xFFF79864L)
        private val GlobalCategoryCategory3Intensity60: Long = a_2.d(0xFFEA711AL)
        private val GlobalCategoryCategory3Intensity70: Long = a_2.d(0xFFC65400L)
        private val GlobalCategoryCategory3Intensity80: Long = a_2.d(0xFFA03B00L)
        private val GlobalCategoryCategory3Intensity90: Long = a_2.d(0xFF772900L)
        private val GlobalCategoryCategory3Intensity100: Long = a_2.d(0xFF4F1A00L)

        /**
         * Category4 repeats the Lime ramp as separate literals, so edits to one do not reach the
         * other.
         */
        private val GlobalCategoryCategory4Intensity10: Long = a_2.d(0xFFFAFDEEL)
        private val GlobalCategoryCategory4Intensity20: Long = a_2.d(0xFFF5FCD5L)
        private val GlobalCategoryCategory4Intensity30: Long = a_2.d(0xFFEBFCACL)
        private val GlobalCategoryCategory4Intensity40: Long = a_2.d(0xFFDDFB74L)
        private val GlobalCategoryCategory4Intensity50: Long = a_2.d(0xFFC9EC56L)
        private val GlobalCategoryCategory4Intensity60: Long = a_2.d(0xFFB1D636L)
        private val GlobalCategoryCategory4Intensity70: Long = a_2.d(0xFF94B524L)
        private val GlobalCategoryCategory4Intensity80: Long = a_2.d(0xFF738C12L)
        private val GlobalCategoryCategory4Intensity90: Long = a_2.d(0xFF536507L)
        private val GlobalCategoryCategory4Intensity100: Long = a_2.d(0xFF384202L)

        /**
         * Category5 repeats the Brown ramp as separate literals, so edits to one do not reach the
         * other.
         */
        private val GlobalCategoryCategory5Intensity10: Long = a_2.d(0xFFFAF8F6L)
        private val GlobalCategoryCategory5Intensity20: Long = a_2.d(0xFFF9F4F0L)
        private val GlobalCategoryCategory5Intensity30: Long = a_2.d(0xFFF5E7D9L)
        private val GlobalCategoryCategory5Intensity40: Long = a_2.d(0xFFEEDBCAL)
        private val GlobalCategoryCategory5Intensity50: Long = a_2.d(0xFFE4C4A6L)
        private val GlobalCategoryCategory5Intensity60: Long = a_2.d(0xFFBA8D63L)
        private val GlobalCategoryCategory5Intensity70: Long = a_2.d(0xFF966E4AL)
        private val GlobalCategoryCategory5Intensity80: Long = a_2.d(0xFF6D4B33L)
        private val GlobalCategoryCategory5Intensity90: Long = a_2.d(0xFF4D3222L)
        private val GlobalCategoryCategory5Intensity100: Long = a_2.d(0xFF321E13L)

        /**
         * Pool and Option repeat Gray40 and Gray50, Common repeats Positive60, and Preferred
         * repeats Category2 at 60. Warrant and Convertible match no ramp entry. All are literals,
         * so ramp edits do not carry over.
         */
        private val GlobalEquityPool: Long = a_2.d(0xFFD6D5D5L)
        private val GlobalEquityOption: Long = a_2.d(0xFFBBB9B9L)
        private val GlobalEquityCommon: Long = a_2.d(0xFF49A471L)
        private val GlobalEquityPreferred: Long = a_2.d(0xFF3A81C2L)
        private val GlobalEquityWarrant: Long = a_2.d(0xFFEA657FL)
        private val GlobalEquityConvertible: Long = a_2.d(0xFF7358B8L)

        /**
         * The Positive ramp matches no other ramp. Its 60 shade, 49A471, is copied by
         * GlobalEquityCommon and GlobalGraphicBackgroundFeedbackPositiveIntensity60Default.
         */
        private val GlobalFeedbackPositiveIntensity10: Long = a_2.d(0xFFF6FAF8L)
        private val GlobalFeedbackPositiveIntensity20: Long = a_2.d(0xFFEAF5EFL)
        private val GlobalFeedbackPositiveIntensity30: Long = a_2.d(0xFFD1E9DBL)
        private val GlobalFeedbackPositiveIntensity40: Long = a_2.d(0xFFA8D8BCL)
        private val GlobalFeedbackPositiveIntensity50: Long = a_2.d(0xFF79C298L)
        private val GlobalFeedbackPositiveIntensity60: Long = a_2.d(0xFF49A471L)
        private val GlobalFeedbackPositiveIntensity70: Long = a_2.d(0xFF2A8652L)
        private val GlobalFeedbackPositiveIntensity80: Long = a_2.d(0xFF156D3BL)
        private val GlobalFeedbackPositiveIntensity90: Long = a_2.d(0xFF045624L)
        private val GlobalFeedbackPositiveIntensity100: Long = a_2.d(0xFF004316L)

        /**
         * The Negative ramp copies the Red ramp value for value, as independent literals.
         */
        private val GlobalFeedbackNegativeIntensity10: Long = a_2.d(0xFFFFF9F9L)
        private val GlobalFeedbackNegativeIntensity20: Long = a_2.d(0xFFFFEAEAL)
        private val GlobalFeedbackNegativeIntensity30: Long = a_2.d(0xFFF6C6C6L)
        private val GlobalFeedbackNegativeIntensity40: Long = a_2.d(0xFFEEA2A2L)
        private val GlobalFeedbackNegativeIntensity50: Long = a_2.d(0xFFEC6A6AL)
        private val GlobalFeedbackNegativeIntensity60: Long = a_2.d(0xFFE23333L)
        private val GlobalFeedbackNegativeIntensity70: Long = a_2.d(0xFFC52220L)
        private val GlobalFeedbackNegativeIntensity80: Long = a_2.d(0xFFAA0E16L)
        private val GlobalFeedbackNegativeIntensity90: Long = a_2.d(0xFF890112L)
        private val GlobalFeedbackNegativeIntensity100: Long = a_2.d(0xFF610011L)

        /**
         * The Notice ramp copies the Orange ramp, and so also Category3, as independent literals.
         */
        private val GlobalFeedbackNoticeIntensity10: Long = a_2.d(0xFFFFFAF8L)
        private val GlobalFeedbackNoticeIntensity20: Long = a_2.d(0xFFFFF3ECL)
        private val GlobalFeedbackNoticeIntensity30: Long = a_2.d(0xFFFBDBCAL)
        private val GlobalFeedbackNoticeIntensity40: Long = a_2.d(0xFFF7BEA0L)
        private val GlobalFeedbackNoticeIntensity50: Long = a_2.d(0xFFF79864L)
        private val GlobalFeedbackNoticeIntensity60: Long = a_2.d(0xFFEA711AL)
        private val GlobalFeedbackNoticeIntensity70: Long = a_2.d(0xFFC65400L)
        private val GlobalFeedbackNoticeIntensity80: Long = a_2.d(0xFFA03B00L)
        private val GlobalFeedbackNoticeIntensity90: Long = a_2.d(0xFF772900L)
        private val GlobalFeedbackNoticeIntensity100: Long = a_2.d(0xFF4F1A00L)

        /**
         * The Pending ramp copies the Yellow ramp as independent literals.
         */
        private val GlobalFeedbackPendingIntensity10: Long = a_2.d(0xFFFFFEF7L)
        private val GlobalFeedbackPendingIntensity20: Long = a_2.d(0xFFFFFCEDL)
        private val GlobalFeedbackPendingIntensity30: Long = a_2.d(0xFFFEF8DAL)
        private val GlobalFeedbackPendingIntensity40: Long = a_2.d(0xFFFCEFB6L)
        private val GlobalFeedbackPendingIntensity50: Long = a_2.d(0xFFFBE284L)
        private val GlobalFeedbackPendingIntensity60: Long = a_2.d(0xFFF8D648L)
        private val GlobalFeedbackPendingIntensity70: Long = a_2.d(0xFFDDB31FL)
        private val GlobalFeedbackPendingIntensity80: Long = a_2.d(0xFFB48804L)
        private val GlobalFeedbackPendingIntensity90: Long = a_2.d(0xFF825A00L)
        private val GlobalFeedbackPendingIntensity100: Long = a_2.d(0xFF4D2F00L)

        /**
         * The Neutral ramp copies the Gray ramp as independent literals.
         */
        private val GlobalFeedbackNeutralIntensity10: Long = a_2.d(0xFFFCFCFCL)
        private val GlobalFeedbackNeutralIntensity20: Long = a_2.d(0xFFF7F7F7L)
        private val GlobalFeedbackNeutralIntensity30: Long = a_2.d(0xFFECEBEBL)
        private val GlobalFeedbackNeutralIntensity40: Long = a_2.d(0xFFD6D5D5L)
        private val GlobalFeedbackNeutralIntensity50: Long = a_2.d(0xFFBBB9B9L)
        private val GlobalFeedbackNeutralIntensity60: Long = a_2.d(0xFF9D9A99L)
        private val GlobalFeedbackNeutralIntensity70: Long = a_2.d(0xFF797675L)
        private val GlobalFeedbackNeutralIntensity80: Long = a_2.d(0xFF5B5958L)
        private val GlobalFeedbackNeutralIntensity90: Long = a_2.d(0xFF3D3B3BL)
        private val GlobalFeedbackNeutralIntensity100: Long = a_2.d(0xFF222120L)

        /**
         * The Informational ramp copies Category2 value for value. Neither ramp refers to the
         * other, so a change must be made in both.
         */
        private val GlobalFeedbackInformationalIntensity10: Long = a_2.d(0xFFEDF4F7L)
        private val GlobalFeedbackInformationalIntensity20: Long = a_2.d(0xFFE3EEF3L)
        private val GlobalFeedbackInformationalIntensity30: Long = a_2.d(0xFFCCE0EAL)
        private val GlobalFeedbackInformationalIntensity40: Long = a_2.d(0xFF9EC6DEL)
        private val GlobalFeedbackInformationalIntensity50: Long = a_2.d(0xFF68A2D3L)
        private val GlobalFeedbackInformationalIntensity60: Long = a_2.d(0xFF3A81C2L)
        private val GlobalFeedbackInformationalIntensity70: Long = a_2.d(0xFF1668AFL)
        private val GlobalFeedbackInformationalIntensity80: Long = a_2.d(0xFF00528EL)
        private val GlobalFeedbackInformationalIntensity90: Long = a_2.d(0xFF003C6BL)
        private val GlobalFeedbackInformationalIntensity100: Long = a_2.d(0xFF00294BL)

        /**
         * The Font tokens copy palette values as literals instead of referring to them. Title uses
         * Gray90 and Body uses Gray100, so changing a Gray shade does not restyle text.
         */
        private val GlobalFontHierarchyTitleDefault: Long = a_2.d(0xFF3D3B3BL)

        private val GlobalFontHierarchyLegendDefault: Long = a_2.d(0xFF797675L)

        private val GlobalFontHierarchyBodyDefault: Long = a_2.d(0xFF222120L)

        /**
         * This alias must stay below GlobalBorderContainerTransparentDefault. Object properties
         * initialize in declaration order, so if it moved above that line it would capture the
         * Long default of 0 instead of the aliased value.
         */
        private val GlobalFontHierarchyHiddenDefault: Long = GlobalBorderContainerTransparentDefault

        /**
         * Secondary text is the white literal, not a reference to GlobalBrandWhite.
         */
        private val GlobalFontHierarchySecondaryDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalFontLinkBaseDefault: Long = a_2.d(0xFF1668AFL)

        /**
         * Hover and Down hold the same value, 003C6B, so these two link states look identical.
         */
        private val GlobalFontLinkBaseHover: Long = a_2.d(0xFF003C6BL)

        private val GlobalFontLinkBaseDown: Long = a_2.d(0xFF003C6BL)

        private val GlobalFontLinkBaseDisabled: Long = a_2.d(0xFFBBB9B9L)

        /**
         * The Inverse link set has no Hover token, only Default, Down and Disabled.
         */
        private val GlobalFontLinkInverseDefault: Long = a_2.d(0xFF9EC6DEL)

        private val GlobalFontLinkInverseDown: Long = a_2.d(0xFF3A81C2L)

        private val GlobalFontLinkInverseDisabled: Long = a_2.d(0xFFBBB9B9L)

        private val GlobalFontLinkUnderlineDefault: Long = a_2.d(0xFF222120L)

        private val GlobalFontLinkUnderlineHover: Long = a_2.d(0xFF1668AFL)

        private val GlobalFontLinkUnderlineDown: Long = a_2.d(0xFF003C6BL)

        private val GlobalFontLinkUnderlineDisabled: Long = a_2.d(0xFFBBB9B9L)

        private val GlobalFontCustomBlackDefault: Long = a_2.d(0xFF222120L)

        private val GlobalFontCustomGrayDefault: Long = a_2.d(0xFF797675L)

        private val GlobalFontCustomWhiteDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalFontCustomBlueDefault: Long = a_2.d(0xFF1668AFL)

        private val GlobalFontCustomRedDefault: Long = a_2.d(0xFFC52220L)

        private val GlobalFontCustomGreenDefault: Long = a_2.d(0xFF2A8652L)

        private val GlobalFontProgressionActiveDefault: Long = a_2.d(0xFF3A81C2L)

        private val GlobalFontProgressionCompleteDefault: Long = a_2.d(0xFF797675L)

        private val GlobalFontProgressionDisabledDefault: Long = a_2.d(0xFFBBB9B9L)

        /**
         * These Font feedback tokens repeat the shades named in their suffix. For example,
         * Positive 70 is 2A8652, the same as GlobalFeedbackPositiveIntensity70.
         */
        private val GlobalFontFeedbackPositiveIntensity70Default: Long = a_2.d(0xFF2A8652L)

        private val GlobalFontFeedbackPositiveIntensity80Default: Long = a_2.d(0xFF156D3BL)

        private val GlobalFontFeedbackNegativeIntensity70Default: Long = a_2.d(0xFFC52220L)

        private val GlobalFontFeedbackNegativeIntensity80Default: Long = a_2.d(0xFFAA0E16L)

        private val GlobalFontFeedbackPendingIntensity80Default: Long = a_2.d(0xFF5B5958L)

        private val GlobalFontFeedbackPendingIntensity90Default: Long = a_2.d(0xFF4D3222L)

        private val GlobalFontFeedbackNoticeIntensity80Default: Long = a_2.d(0xFFA03B00L)

        private val GlobalFontFeedbackNeutralIntensity70Default: Long = a_2.d(0xFF797675L)

        private val GlobalFontFeedbackNeutralIntensity80Default: Long = a_2.d(0xFF5B5958L)

        private val GlobalFontFeedbackNeutralIntensity90Default: Long = a_2.d(0xFF3D3B3BL)

        private val GlobalFontFeedbackInformationalIntensity70Default: Long = a_2.d(0xFF1668AFL)

        private val GlobalFontFeedbackInformationalIntensity80Default: Long = a_2.d(0xFF00528EL)

        private val GlobalFontFeedbackInformationalIntensity100Default: Long = a_2.d(0xFF00294BL)

        private val GlobalFontFeedbackStaffDefault: Long = a_2.d(0xFFFFFFFFL)

        /**
         * Text on Common, Preferred, Convertible and Warrant is white, while Option and Pool use
         * the dark 222120 value, matching their lighter Gray backgrounds.
         */
        private val GlobalFontEquityCommonDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalFontEquityPreferredDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalFontEquityConvertibleDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalFontEquityWarrantDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalFontEquityOptionDefault: Long = a_2.d(0xFF222120L)

        private val GlobalFontEquityPoolDefault: Long = a_2.d(0xFF222120L)

        /**
         * Primary, Danger and Inverse CTA text use F7F7F7, which is the Gray20 value, not
         * GlobalBrandWhite.
         */
        private val GlobalFontCtaPrimaryDefault: Long = a_2.d(0xFFF7F7F7L)

        private val GlobalFontCtaPrimaryDisabled: Long = a_2.d(0xFFBBB9B9L)

        private val GlobalFontCtaSecondaryDefault: Long = a_2.d(0xFF222120L)

        private val GlobalFontCtaSecondaryHover: Long = a_2.d(0xFF1668AFL)

        private val GlobalFontCtaSecondaryDown: Long = a_2.d(0xFF003C6BL)

        private val GlobalFontCtaSecondaryDisabled: Long = a_2.d(0xFFBBB9B9L)

        private val GlobalFontCtaDangerDefault: Long = a_2.d(0xFFF7F7F7L)

        /**
         * Danger disabled text reuses the Red40 value, EEA2A2, while the other disabled tokens use
         * the Gray50 value, BBB9B9.
         */
        private val GlobalFontCtaDangerDisabled: Long = a_2.d(0xFFEEA2A2L)

        private val GlobalFontCtaInverseDefault: Long = a_2.d(0xFFF7F7F7L)

        /**
         * This placeholder value, CECFD1, matches no ramp entry, so no palette edit changes it.
         */
        private val GlobalFontInputPlaceholderDefault: Long = a_2.d(0xFFCECFD1L)

        private val GlobalFontInputBaseDisabled: Long = a_2.d(0xFFBBB9B9L)

        private val GlobalGraphicForegroundCtaBaseHover: Long = a_2.d(0xFF797675L)

        private val GlobalGraphicForegroundScrollBaseDefault: Long = a_2.d(0xFF797675L)

        private val GlobalGraphicForegroundProgressionBaseDefault: Long = a_2.d(0xFF797675L)

        private val GlobalGraphicForegroundProgressionBaseHover: Long = a_2.d(0xFF3D3B3BL)

        /**
         * The Down state takes the Category2 60 blue, 3A81C2, while Default and Hover stay on the
         * Gray ramp.
         */
        private val GlobalGraphicForegroundProgressionBaseDown: Long = a_2.d(0xFF3A81C2L)

        private val GlobalGraphicForegroundInputBaseDefault: Long = a_2.d(0xFF222120L)

        private val GlobalGraphicForegroundFeedbackPositiveContrastDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalGraphicForegroundFeedbackNoticeContrastDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalGraphicForegroundFeedbackNoticeIntensity60Default: Long = a_2.d(0xFFEA711AL)

        private val GlobalGraphicForegroundFeedbackNoticeIntensity80Default: Long = a_2.d(0xFFA03B00L)

        private val GlobalGraphicForegroundFeedbackNegativeContrastDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalGraphicForegroundFeedbackNeutralContrastDefault: Long = a_2.d(0xFFFFFFFFL)

        /**
         * The Pending contrast foreground is black, 000000, while every other Contrast token here
         * is white. This tracks the light Pending ramp it sits on.
         */
        private val GlobalGraphicForegroundFeedbackPendingContrastDefault: Long = a_2.d(0xFF000000L)

        private val GlobalGraphicForegroundFeedbackInformationalContrastDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalGraphicForegroundFeedbackStaffContrastDefault: Long = a_2.d(0xFFFFFFFFL)

        private val GlobalGraphicBackgroundFeedbackPositiveIntensity60Default: Long = a_2.d(0xFF49A471L)
    }
}
