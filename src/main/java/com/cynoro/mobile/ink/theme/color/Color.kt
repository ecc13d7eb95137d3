package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.a_2

import n1.t_2

/**
 * Theme color tokens. Every value is written as its own hex literal, not as a reference to the
 * ramps below. Editing a ramp step therefore never moves the semantic tokens that repeat its
 * number; both places must be changed together.
 */
object Color {
    object Dark {
        /**
         * This is the root of the only alias chain in the file. GlobalBorderCtaPrimaryDefault,
         * GlobalBorderCtaPrimaryHover, GlobalBorderCtaDangerDefault, GlobalBorderCtaDangerHover,
         * GlobalBorderCtaInverseDefault and GlobalBorderContainerTransparentDefault all resolve to
         * t_2.f. Object initializers run top to bottom, so each alias must stay below the property
         * it reads.
         */
        private val GlobalBackgroundContainerTransparentDefault: Long = t_2.f
        private val GlobalBackgroundContainerBrandDefault = a_2.d(0xFF222120)
        private val GlobalBackgroundContainerBaseDefault = a_2.d(0xFF000000)
        private val GlobalBackgroundContainerBaseHover = a_2.d(0xFFF7F7F7)
        private val GlobalBackgroundContainerBrandDown: Long = a_2.d(0xFF3D3B3B)
        private val GlobalBackgroundInputBaseDefault: Long = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundInputBaseDisabled: Long = a_2.d(0xFFECEBEB)
        private val GlobalBackgroundShinePrimaryDefault = a_2.d(0xFFECEBEB)
        private val GlobalBackgroundShineSecondaryDefault = a_2.d(0xFFF7F7F7)

        /**
         * Feedback intensity numbers match the brand ramp step whose literal they copy.
         * Informational uses Blue 10, 20, 30, 40, 60, 70 and 90, and Negative uses Red 10, 20, 60,
         * 70 and 80. Notice uses Orange 10 and 20, Pending uses Yellow 10, 20 and 40, and Neutral
         * uses Gray 10, 20, 30 and 100.
         */
        private val GlobalBackgroundFeedbackInformationalIntensity10Default = a_2.d(0xFFEDF4F7)
        private val GlobalBackgroundFeedbackInformationalIntensity20Default = a_2.d(0xFFE3EEF3)
        private val GlobalBackgroundFeedbackInformationalIntensity30Default = a_2.d(0xFFCCE0EA)
        private val GlobalBackgroundFeedbackInformationalIntensity40Default = a_2.d(0xFF9EC6DE)
        private val GlobalBackgroundFeedbackInformationalIntensity60Default = a_2.d(0xFF3A81C2)
        private val GlobalBackgroundFeedbackInformationalIntensity70Default = a_2.d(0xFF1668AF)
        private val GlobalBackgroundFeedbackInformationalIntensity90Default = a_2.d(0xFF003C6B)
        private val GlobalBackgroundFeedbackNegativeIntensity10Default = a_2.d(0xFFFFF9F9)
        private val GlobalBackgroundFeedbackNegativeIntensity20Default = a_2.d(0xFFFFEAEA)
        private val GlobalBackgroundFeedbackNegativeIntensity60Default = a_2.d(0xFFE23333)
        private val GlobalBackgroundFeedbackNegativeIntensity70Default = a_2.d(0xFFC52220)
        private val GlobalBackgroundFeedbackNegativeIntensity80Default = a_2.d(0xFFAA0E16)
        private val GlobalBackgroundFeedbackNoticeIntensity10Default = a_2.d(0xFFFFFAF8)
        private val GlobalBackgroundFeedbackNoticeIntensity20Default = a_2.d(0xFFFFF3EC)
        private val GlobalBackgroundFeedbackPendingIntensity10Default = a_2.d(0xFFFFFEF7)
        private val GlobalBackgroundFeedbackPendingIntensity20Default = a_2.d(0xFFFFFCED)
        private val GlobalBackgroundFeedbackPendingIntensity40Default = a_2.d(0xFFFCEFB6)
        /**
         * Same literal as GlobalBrandOrange60 and GlobalBorderFeedbackStaffDefault.
         */
        private val GlobalBackgroundFeedbackStaffDefault = a_2.d(0xFFEA711A)
        private val GlobalBackgroundFeedbackNeutralIntensity10Default = a_2.d(0xFFFCFCFC)
        private val GlobalBackgroundFeedbackNeutralIntensity20Default = a_2.d(0xFFF7F7F7)
        private val GlobalBackgroundFeedbackNeutralIntensity30Default = a_2.d(0xFFECEBEB)
        val GlobalBackgroundFeedbackNeutralIntensity100Default = a_2.d(0xFF222120)

        /**
         * These repeat the GlobalEquity* literals further down value for value. For example,
         * Common is 0xFF49A471 in both lists, so the two lists must change together.
         */
        val GlobalBackgroundEquityCommonDefault = a_2.d(0xFF49A471)
        val GlobalBackgroundEquityPreferredDefault = a_2.d(0xFF3A81C2)
        val GlobalBackgroundEquityConvertibleDefault = a_2.d(0xFF7358B8)
        val GlobalBackgroundEquityWarrantDefault = a_2.d(0xFFEA657F)
        val GlobalBackgroundEquityPoolDefault = a_2.d(0xFFD6D5D5)
        val GlobalBackgroundEquityOptionDefault = a_2.d(0xFFBBB9B9)

        /**
         * Positive 10 and 20 copy GlobalBrandGreen10 and GlobalBrandGreen20.
         */
        private val GlobalBackgroundFeedbackPositiveIntensity10Default = a_2.d(0xFFF6FAF8)
        private val GlobalBackgroundFeedbackPositiveIntensity20Default = a_2.d(0xFFEAF5EF)
        /**
         * Accent1 copies Brown10, Accent3 copies Blue10, Accent4 copies Gray20 and Accent5 copies
         * Turquoise20. Accent2 matches no ramp step, so it has nothing to keep in step with.
         */
        private val GlobalBackgroundAccessoryAccent1Default = a_2.d(0xFFFAF8F6)
        private val GlobalBackgroundAccessoryAccent2Default = a_2.d(0xFFF2F0FB)
        private val GlobalBackgroundAccessoryAccent3Default = a_2.d(0xFFEDF4F7)
        private val GlobalBackgroundAccessoryAccent4Default = a_2.d(0xFFF7F7F7)
        private val GlobalBackgroundAccessoryAccent5Default = a_2.d(0xFFE8FBFB)
        private val GlobalBackgroundCtaPrimaryDefault = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaPrimaryHover = a_2.d(0xFF1668AF)
        private val GlobalBackgroundCtaPrimaryDown = a_2.d(0xFFE3EEF3)
        private val GlobalBackgroundCtaPrimaryDisabled = a_2.d(0xFFECEBEB)
        /**
         * All four secondary CTA background states share one literal. Between these states only
         * the GlobalBorderCtaSecondary* tokens differ.
         */
        private val GlobalBackgroundCtaSecondaryDefault = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaSecondaryHover = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaSecondaryDown = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaSecondaryDisabled = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaDangerDefault = a_2.d(0xFFC52220)
        private val GlobalBackgroundCtaDangerHover: Long = a_2.d(0xFFE23333)
        private val GlobalBackgroundCtaDangerDown = a_2.d(0xFFAA0E16)
        private val GlobalBackgroundCtaDangerDisabled = a_2.d(0xFFFFEAEA)
        private val GlobalBackgroundCtaInverseDefault = a_2.d(0xFF222120)
        private val GlobalBackgroundCtaInverseHover = a_2.d(0xFF3D3B3B)
        /**
         * Starts the alias chain back to GlobalBackgroundContainerTransparentDefault. Reassigning
         * any link changes every alias declared after it that reads it.
         */
        private val GlobalBorderCtaPrimaryDefault = GlobalBackgroundContainerTransparentDefault
        private val GlobalBorderCtaPrimaryHover = GlobalBorderCtaPrimaryDefault
        private val GlobalBorderCtaSecondaryDefault = a_2.d(0xFFD6D5D5)
        private val GlobalBorderCtaSecondaryHover = a_2.d(0xFF9EC6DE)
        private val GlobalBorderCtaSecondaryDown = a_2.d(0xFF003C6B)
        private val GlobalBorderCtaDangerDefault = GlobalBorderCtaPrimaryHover
        private val GlobalBorderCtaDangerHover = GlobalBorderCtaDangerDefault
        private val GlobalBorderCtaInverseDefault = GlobalBorderCtaDangerHover
        /**
         * Down and Keyboardfocus share 0xFF38C2C4, the same literal as GlobalBrandTurquoise60.
         * This border alone cannot distinguish the two states.
         */
        private val GlobalBorderCtaInverseDown = a_2.d(0xFF38C2C4)
        private val GlobalBorderCtaInverseKeyboardfocus = a_2.d(0xFF38C2C4)
        private val GlobalBorderSeparationWeakDefault = a_2.d(0xFFECEBEB)
        private val GlobalBorderSeparationRegularDefault = a_2.d(0xFFD6D5D5)
        private val GlobalBorderSeparationStrongDefault = a_2.d(0xFFBBB9B9)
        private val GlobalBorderInputBaseDefault = a_2.d(0xFFD6D5D5)
        private val GlobalBorderInputBaseHover = a_2.d(0xFF797675)
        private val GlobalBorderInputBaseDown = a_2.d(0xFF3A81C2)
        private val GlobalBorderInputBaseDisabled = a_2.d(0xFFECEBEB)
        private val GlobalBorderInputInvalidDefault = a_2.d(0xFFEC6A6A)
        /**
         * As with the feedback backgrounds, the intensity number names the ramp step copied.
         * Positive50 is Green50, Negative30 and Negative50 are Red30 and Red50, and Notice50 is
         * Orange50. Pending60 is Yellow60, Neutral90 is Gray90, and Informational40 and
         * Informational70 are Blue40 and Blue70.
         */
        private val GlobalBorderFeedbackPositiveIntensity50Default = a_2.d(0xFF79C298)
        private val GlobalBorderFeedbackNegativeIntensity30Default = a_2.d(0xFFF6C6C6)
        private val GlobalBorderFeedbackNegativeIntensity50Default = a_2.d(0xFFEC6A6A)
        private val GlobalBorderFeedbackNoticeIntensity50Default = a_2.d(0xFFF79864)
        private val GlobalBorderFeedbackPendingIntensity60Default = a_2.d(0xFFF8D648)
        private val GlobalBorderFeedbackNeutralIntensity90Default = a_2.d(0xFF3D3B3B)
        private val GlobalBorderFeedbackInformationalIntensity40Default = a_2.d(0xFF9EC6DE)
        private val GlobalBorderFeedbackInformationalIntensity70Default = a_2.d(0xFF1668AF)
        private val GlobalBorderFeedbackStaffDefault = a_2.d(0xFFEA711A)
        private val GlobalBorderProgressionBaseDefault = a_2.d(0xFF797675)
        private val GlobalBorderProgressionBaseHover = a_2.d(0xFF3D3B3B)
        private val GlobalBorderProgressionBaseDisabled = a_2.d(0xFFBBB9B9)
        private val GlobalBorderProgressionBaseSelected = a_2.d(0xFF3A81C2)
        private val GlobalBorderContainerBaseDefault = a_2.d(0xFFECEBEB)
        private val GlobalBorderContainerTransparentDefault = GlobalBorderCtaInverseDefault

        /**
         * In every brand ramp the literal falls strictly as the step number rises. For example,
         * Blue10 is 0xFFEDF4F7 and Blue100 is 0xFF00294B. Tokens elsewhere copy these by step
         * number, so keep that order when adding or replacing a step.
         */
        val GlobalBrandBlue10: Long = a_2.d(0xFFEDF4F7)
        val GlobalBrandBlue20: Long = a_2.d(0xFFE3EEF3)
        val GlobalBrandBlue30: Long = a_2.d(0xFFCCE0EA)
        val GlobalBrandBlue40: Long = a_2.d(0xFF9EC6DE)
        val GlobalBrandBlue50: Long = a_2.d(0xFF68A2D3)
        val GlobalBrandBlue60: Long = a_2.d(0xFF3A81C2)
        val GlobalBrandBlue70: Long = a_2.d(0xFF1668AF)
        val GlobalBrandBlue80: Long = a_2.d(0xFF00528E)
        val GlobalBrandBlue90: Long = a_2.d(0xFF003C6B)
        val GlobalBrandBlue100: Long = a_2.d(0xFF00294B)
        val GlobalBrandTurquoise10: Long = a_2.d(0xFFF8FEFE)
        val GlobalBrandTurquoise20: Long = a_2.d(0xFFE8FBFB)
        val GlobalBrandTurquoise30: Long = a_2.d(0xFFC9F5F6)
        val GlobalBrandTurquoise40: Long = a_2.d(0xFF9CE9EA)
        val GlobalBrandTurquoise50: Long = a_2.d(0xFF68D7D9)
        val GlobalBrandTurquoise60: Long = a_2.d(0xFF38C2C4)
        val GlobalBrandTurquoise70: Long = a_2.d(0xFF15A1A6)
        val GlobalBrandTurquoise80: Long = a_2.d(0xFF037E87)
        val GlobalBrandTurquoise90: Long = a_2.d(0xFF005F6B)
        val GlobalBrandTurquoise100: Long = a_2.d(0xFF004453)
        val GlobalBrandGreen10: Long = a_2.d(0xFFF6FAF8)
        val GlobalBrandGreen20: Long = a_2.d(0xFFEAF5EF)
        val GlobalBrandGreen30: Long = a_2.d(0xFFD1E9DB)
        val GlobalBrandGreen40: Long = a_2.d(0xFFA8D8BC)
        val GlobalBrandGreen50: Long = a_2.d(0xFF79C298)
        val GlobalBrandGreen60: Long = a_2.d(0xFF49A471)
        val GlobalBrandGreen70: Long = a_2.d(0xFF2A8652)
        val GlobalBrandGreen80: Long = a_2.d(0xFF156D3B)
        val GlobalBrandGreen90: Long = a_2.d(0xFF045624)
        val GlobalBrandGreen100: Long = a_2.d(0xFF004316)
        val GlobalBrandLime10: Long = a_2.d(0xFFFAFDEE)
        val GlobalBrandLime20: Long = a_2.d(0xFFF5FCD5)
        val GlobalBrandLime30: Long = a_2.d(0xFFEBFCAC)
        val GlobalBrandLime40: Long = a_2.d(0xFFDDFB74)
        val GlobalBrandLime50: Long = a_2.d(0xFFC9EC56)
        val GlobalBrandLime60: Long = a_2.d(0xFFB1D636)
        val GlobalBrandLime70: Long = a_2.d(0xFF94B524)
        val GlobalBrandLime80: Long = a_2.d(0xFF738C12)
        val GlobalBrandLime90: Long = a_2.d(0xFF536507)
        val GlobalBrandLime100: Long = a_2.d(0xFF384202)
        val GlobalBrandYellow10: Long = a_2.d(0xFFFFFEF7)
        val GlobalBrandYellow20: Long = a_2.d(0xFFFFFCED)
        val GlobalBrandYellow30: Long = a_2.d(0xFFFEF8DA)
        val GlobalBrandYellow40: Long = a_2.d(0xFFFCEFB6)
        val GlobalBrandYellow50: Long = a_2.d(0xFFFBE284)
        val GlobalBrandYellow60: Long = a_2.d(0xFFF8D648)
        val GlobalBrandYellow70: Long = a_2.d(0xFFDDB31F)
        val GlobalBrandYellow80: Long = a_2.d(0xFFB48804)
        val GlobalBrandYellow90: Long = a_2.d(0xFF825A00)
        val GlobalBrandYellow100: Long = a_2.d(0xFF4D2F00)
        val GlobalBrandOrange10: Long = a_2.d(0xFFFFFAF8)
        val GlobalBrandOrange20: Long = a_2.d(0xFFFFF3EC)
        val GlobalBrandOrange30: Long = a_2.d(0xFFFBDBCA)
        val GlobalBrandOrange40: Long = a_2.d(0xFFF7BEA0)
        val GlobalBrandOrange50: Long = a_2.d(0xFFF79864)
        val GlobalBrandOrange60: Long = a_2.d(0xFFEA711A)
        val GlobalBrandOrange70: Long = a_2.d(0xFFC65400)
        val GlobalBrandOrange80: Long = a_2.d(0xFFA03B00)
        val GlobalBrandOrange90: Long = a_2.d(0xFF772900)
        val GlobalBrandOrange100: Long = a_2.d(0xFF4F1A00)
        val GlobalBrandRed10: Long = a_2.d(0xFFFFF9F9)
        val GlobalBrandRed20: Long = a_2.d(0xFFFFEAEA)
        val GlobalBrandRed30: Long = a_2.d(0xFFF6C6C6)
        val GlobalBrandRed40: Long = a_2.d(0xFFEEA2A2)
        val GlobalBrandRed50: Long = a_2.d(0xFFEC6A6A)
        val GlobalBrandRed60: Long = a_2.d(0xFFE23333)
        val GlobalBrandRed70: Long = a_2.d(0xFFC52220)
        val GlobalBrandRed80: Long = a_2.d(0xFFAA0E16)
        val GlobalBrandRed90: Long = a_2.d(0xFF890112)
        val GlobalBrandRed100: Long = a_2.d(0xFF610011)
        val GlobalBrandBrown10: Long = a_2.d(0xFFFAF8F6)
        val GlobalBrandBrown20: Long = a_2.d(0xFFF9F4F0)
        val GlobalBrandBrown30: Long = a_2.d(0xFFF5E7D9)
        val GlobalBrandBrown40: Long = a_2.d(0xFFEEDBCA)
        val GlobalBrandBrown50: Long = a_2.d(0xFFE4C4A6)
        val GlobalBrandBrown60: Long = a_2.d(0xFFBA8D63)
        val GlobalBrandBrown70: Long = a_2.d(0xFF966E4A)
        val GlobalBrandBrown80: Long = a_2.d(0xFF6D4B33)
        val GlobalBrandBrown90: Long = a_2.d(0xFF4D3222)
        val GlobalBrandBrown100: Long = a_2.d(0xFF321E13)
        val GlobalBrandGray10: Long = a_2.d(0xFFFCFCFC)
        val GlobalBrandGray20: Long = a_2.d(0xFFF7F7F7)
        val GlobalBrandGray30: Long = a_2.d(0xFFECEBEB)
        val GlobalBrandGray40: Long = a_2.d(0xFFD6D5D5)
        val GlobalBrandGray50: Long = a_2.d(0xFFBBB9B9)
        val GlobalBrandGray60: Long = a_2.d(0xFF9D9A99)
        val GlobalBrandGray70: Long = a_2.d(0xFF797675)
        val GlobalBrandGray80: Long = a_2.d(0xFF5B5958)
        val GlobalBrandGray90: Long = a_2.d(0xFF3D3B3B)
        val GlobalBrandGray100: Long = a_2.d(0xFF222120)
        /**
         * Black and White sit outside the numbered ramps. GlobalBackgroundContainerBaseDefault
         * repeats Black's literal, and several CTA and input tokens repeat White's.
         */
        val GlobalBrandBlack: Long = a_2.d(0xFF000000)
        val GlobalBrandWhite: Long = a_2.d(0xFFFFFFFF)
        /**
         * The category ramps copy brand ramps step for step: 1 is Turquoise, 2 is Blue, 3 is
         * Orange, 4 is Lime and 5 is Brown.
         */
        val GlobalCategoryCategory1Intensity10 = a_2.d(0xFFF8FEFE)
        val GlobalCategoryCategory1Intensity20 = a_2.d(0xFFE8FBFB)
        val GlobalCategoryCategory1Intensity30 = a_2.d(0xFFC9F5F6)
        val GlobalCategoryCategory1Intensity40 = a_2.d(0xFF9CE9EA)
        val GlobalCategoryCategory1Intensity50 = a_2.d(0xFF68D7D9)
        val GlobalCategoryCategory1Intensity60 = a_2.d(0xFF38C2C4)
        val GlobalCategoryCategory1Intensity70 = a_2.d(0xFF15A1A6)
        val GlobalCategoryCategory1Intensity80 = a_2.d(0xFF037E87)
        val GlobalCategoryCategory1Intensity90 = a_2.d(0xFF005F6B)
        val GlobalCategoryCategory1Intensity100 = a_2.d(0xFF004453)
        val GlobalCategoryCategory2Intensity10 = a_2.d(0xFFEDF4F7)
        val GlobalCategoryCategory2Intensity20 = a_2.d(0xFFE3EEF3)
        val GlobalCategoryCategory2Intensity30 = a_2.d(0xFFCCE0EA)
        val GlobalCategoryCategory2Intensity40 = a_2.d(0xFF9EC6DE)
        val GlobalCategoryCategory2Intensity50 = a_2.d(0xFF68A2D3)
        val GlobalCategoryCategory2Intensity60 = a_2.d(0xFF3A81C2)
        val GlobalCategoryCategory2Intensity70 = a_2.d(0xFF1668AF)
        val GlobalCategoryCategory2Intensity80 = a_2.d(0xFF00528E)
        val GlobalCategoryCategory2Intensity90 = a_2.d(0xFF003C6B)
        val GlobalCategoryCategory2Intensity100 = a_2.d(0xFF00294B)
        val GlobalCategoryCategory3Intensity10 = a_2.d(0xFFFFFAF8)
        val GlobalCategoryCategory3Intensity20 = a_2.d(0xFFFFF3EC)
        val GlobalCategoryCategory3Intensity30 = a_2.d(0xFFFBDBCA)
        val GlobalCategoryCategory3Intensity40 = a_2.d(0xFFF7BEA0)
        val GlobalCategoryCategory3Intensity50 = a_2.d(0xFFF79864)
        val GlobalCategoryCategory3Intensity60 = a_2.d(0xFFEA711A)
        val GlobalCategoryCategory3Intensity70 = a_2.d(0xFFC65400)
        val GlobalCategoryCategory3Intensity80 = a_2.d(0xFFA03B00)
        val GlobalCategoryCategory3Intensity90 = a_2.d(0xFF772900)
        val GlobalCategoryCategory3Intensity100 = a_2.d(0xFF4F1A00)
        val GlobalCategoryCategory4Intensity10 = a_2.d(0xFFFAFDEE)
        val GlobalCategoryCategory4Intensity20 = a_2.d(0xFFF5FCD5)
        val GlobalCategoryCategory4Intensity30 = a_2.d(0xFFEBFCAC)
        val GlobalCategoryCategory4Intensity40 = a_2.d(0xFFDDFB74)
        val GlobalCategoryCategory4Intensity50 = a_2.d(0xFFC9EC56)
        val GlobalCategoryCategory4Intensity60 = a_2.d(0xFFB1D636)
        val GlobalCategoryCategory4Intensity70 = a_2.d(0xFF94B524)
        val GlobalCategoryCategory4Intensity80 = a_2.d(0xFF738C12)
        val GlobalCategoryCategory4Intensity90 = a_2.d(0xFF536507)
        val GlobalCategoryCategory4Intensity100 = a_2.d(0xFF384202)
        val GlobalCategoryCategory5Intensity10 = a_2.d(0xFFFAF8F6)
        val GlobalCategoryCategory5Intensity20 = a_2.d(0xFFF9F4F0)
        val GlobalCategoryCategory5Intensity30 = a_2.d(0xFFF5E7D9)
        val GlobalCategoryCategory5Intensity40 = a_2.d(0xFFEEDBCA)
        val GlobalCategoryCategory5Intensity50 = a_2.d(0xFFE4C4A6)
        val GlobalCategoryCategory5Intensity60 = a_2.d(0xFFBA8D63)
        val GlobalCategoryCategory5Intensity70 = a_2.d(0xFF966E4A)
        val GlobalCategoryCategory5Intensity80 = a_2.d(0xFF6D4B33)
        val GlobalCategoryCategory5Intensity90 = a_2.d(0xFF4D3222)
        val GlobalCategoryCategory5Intensity100 = a_2.d(0xFF321E13)
        /**
         * Pool and Option copy Gray40 and Gray50, Common copies Green60 and Preferred copies
         * Blue60. Warrant and Convertible match no ramp step. They appear only here and in
         * GlobalBackgroundEquity*.
         */
        val GlobalEquityPool        = a_2.d(0xFFD6D5D5)
        val GlobalEquityOption      = a_2.d(0xFFBBB9B9)
        val GlobalEquityCommon      = a_2.d(0xFF49A471)
        val GlobalEquityPreferred   = a_2.d(0xFF3A81C2)
        val GlobalEquityWarrant     = a_2.d(0xFFEA657F)
        val GlobalEquityConvertible = a_2.d(0xFF7358B8)
        /**
         * Copies the Green ramp step for step. Positive10 equals Green10, through Positive100
         * equaling Green100.
         */
        val GlobalFeedbackPositiveIntensity10: Long = a_2.d(0xFFF6FAF8)
        val GlobalFeedbackPositiveIntensity20: Long = a_2.d(0xFFEAF5EF)
        val GlobalFeedbackPositiveIntensity30: Long = a_2.d(0xFFD1E9DB)
        val GlobalFeedbackPositiveIntensity40: Long = a_2.d(0xFFA8D8BC)
        val GlobalFeedbackPositiveIntensity50: Long = a_2.d(0xFF79C298)
        val GlobalFeedbackPositiveIntensity60: Long = a_2.d(0xFF49A471)
        val GlobalFeedbackPositiveIntensity70: Long = a_2.d(0xFF2A8652)
        val GlobalFeedbackPositiveIntensity80: Long = a_2.d(0xFF156D3B)
        val GlobalFeedbackPositiveIntensity90: Long = a_2.d(0xFF045624)
        val GlobalFeedbackPositiveIntensity100: Long = a_2.d(0xFF004316)
        val GlobalFeedbackNegativeIntensity10: Long = a_2.d(0xFFFFF9F9)
    }
}
