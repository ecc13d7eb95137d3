package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.a_2
import n1.t_2

// Dark and Light colour palettes, with their global colour values as packed longs.
@Suppress("MagicNumber")
object Color {
    object Dark {
        private val GlobalOutlineInverseKeyboardfocus: Long = a_2.d(0xFF38C2C4)
        private val GlobalShadowOuterSeparationSubtleDefault: Long
        private val GlobalShadowOuterSeparationStrongDefault: Long
        private val GlobalShadowOuterAccessibleBaseKeyboardfocus: Long
        private val GlobalVisualizationPositiveIntensity0: Long
        private val GlobalVisualizationPositiveIntensity1: Long
        private val GlobalVisualizationPositiveIntensity2: Long
        private val GlobalVisualizationPositiveIntensity3: Long
        private val GlobalVisualizationPositiveIntensity4: Long
        private val GlobalVisualizationPositiveDefault: Long
        private val GlobalVisualizationNegativeIntensity0: Long
        private val GlobalVisualizationNegativeIntensity1: Long
        private val GlobalVisualizationNegativeIntensity2: Long
        private val GlobalVisualizationNegativeIntensity3: Long
        private val GlobalVisualizationNegativeIntensity4: Long
        private val GlobalVisualizationNegativeDefault: Long
        private val GlobalVisualizationNeutralIntensity0: Long
        private val GlobalVisualizationNeutralIntensity1: Long
        private val GlobalVisualizationNeutralIntensity2: Long
        private val GlobalVisualizationNeutralIntensity3: Long
        private val GlobalVisualizationNeutralIntensity4: Long
        private val GlobalVisualizationNeutralDefault: Long
        private val GlobalVisualizationCategory1Intensity0: Long
        private val GlobalVisualizationCategory1Intensity1: Long
        private val GlobalVisualizationCategory1Intensity2: Long
        private val GlobalVisualizationCategory1Intensity3: Long
        private val GlobalVisualizationCategory1Intensity4: Long
        private val GlobalVisualizationCategory1Default: Long
        private val GlobalVisualizationCategory2Intensity0: Long
        private val GlobalVisualizationCategory2Intensity1: Long
        private val GlobalVisualizationCategory2Intensity2: Long
        private val GlobalVisualizationCategory2Intensity3: Long
        private val GlobalVisualizationCategory2Intensity4: Long
        private val GlobalVisualizationCategory2Default: Long
        private val GlobalVisualizationCategory3Intensity0: Long
        private val GlobalVisualizationCategory3Intensity1: Long
        private val GlobalVisualizationCategory3Intensity2: Long
        private val GlobalVisualizationCategory3Intensity3: Long
        private val GlobalVisualizationCategory3Intensity4: Long
        private val GlobalVisualizationCategory3Default: Long
        private val GlobalVisualizationCategory4Intensity0: Long
        private val GlobalVisualizationCategory4Intensity1: Long
        private val GlobalVisualizationCategory4Intensity2: Long
        private val GlobalVisualizationCategory4Intensity3: Long
        private val GlobalVisualizationCategory4Intensity4: Long
        private val GlobalVisualizationCategory4Default: Long
        private val GlobalVisualizationCategory5Intensity0: Long
        private val GlobalVisualizationCategory5Intensity1: Long
        private val GlobalVisualizationCategory5Intensity2: Long
        private val GlobalVisualizationCategory5Intensity3: Long
        private val GlobalVisualizationCategory5Intensity4: Long
        private val GlobalVisualizationCategory5Default: Long

        /**
         * Each getter returns its private field unchanged. The getters are the only way the dark
         * values leave this object.
         */
        fun getGlobalOutlineInverseKeyboardfocus_0d7_KjU(): Long = GlobalOutlineInverseKeyboardfocus

        fun getGlobalShadowOuterAccessibleBaseKeyboardfocus_0d7_KjU(): Long = GlobalShadowOuterAccessibleBaseKeyboardfocus

        fun getGlobalShadowOuterSeparationStrongDefault_0d7_KjU(): Long = GlobalShadowOuterSeparationStrongDefault

        fun getGlobalShadowOuterSeparationSubtleDefault_0d7_KjU(): Long = GlobalShadowOuterSeparationSubtleDefault

        fun getGlobalVisualizationCategory1Default_0d7_KjU(): Long = GlobalVisualizationCategory1Default

        fun getGlobalVisualizationCategory1Intensity0_0d7_KjU(): Long = GlobalVisualizationCategory1Intensity0

        fun getGlobalVisualizationCategory1Intensity1_0d7_KjU(): Long = GlobalVisualizationCategory1Intensity1

        fun getGlobalVisualizationCategory1Intensity2_0d7_KjU(): Long = GlobalVisualizationCategory1Intensity2

        fun getGlobalVisualizationCategory1Intensity3_0d7_KjU(): Long = GlobalVisualizationCategory1Intensity3

        fun getGlobalVisualizationCategory1Intensity4_0d7_KjU(): Long = GlobalVisualizationCategory1Intensity4

        fun getGlobalVisualizationCategory2Default_0d7_KjU(): Long = GlobalVisualizationCategory2Default

        fun getGlobalVisualizationCategory2Intensity0_0d7_KjU(): Long = GlobalVisualizationCategory2Intensity0

        fun getGlobalVisualizationCategory2Intensity1_0d7_KjU(): Long = GlobalVisualizationCategory2Intensity1

        fun getGlobalVisualizationCategory2Intensity2_0d7_KjU(): Long = GlobalVisualizationCategory2Intensity2

        fun getGlobalVisualizationCategory2Intensity3_0d7_KjU(): Long = GlobalVisualizationCategory2Intensity3

        fun getGlobalVisualizationCategory2Intensity4_0d7_KjU(): Long = GlobalVisualizationCategory2Intensity4

        fun getGlobalVisualizationCategory3Default_0d7_KjU(): Long = GlobalVisualizationCategory3Default

        fun getGlobalVisualizationCategory3Intensity0_0d7_KjU(): Long = GlobalVisualizationCategory3Intensity0

        fun getGlobalVisualizationCategory3Intensity1_0d7_KjU(): Long = GlobalVisualizationCategory3Intensity1

        fun getGlobalVisualizationCategory3Intensity2_0d7_KjU(): Long = GlobalVisualizationCategory3Intensity2

        fun getGlobalVisualizationCategory3Intensity3_0d7_KjU(): Long = GlobalVisualizationCategory3Intensity3

        fun getGlobalVisualizationCategory3Intensity4_0d7_KjU(): Long = GlobalVisualizationCategory3Intensity4

        fun getGlobalVisualizationCategory4Default_0d7_KjU(): Long = GlobalVisualizationCategory4Default

        fun getGlobalVisualizationCategory4Intensity0_0d7_KjU(): Long = GlobalVisualizationCategory4Intensity0

        fun getGlobalVisualizationCategory4Intensity1_0d7_KjU(): Long = GlobalVisualizationCategory4Intensity1

        fun getGlobalVisualizationCategory4Intensity2_0d7_KjU(): Long = GlobalVisualizationCategory4Intensity2

        fun getGlobalVisualizationCategory4Intensity3_0d7_KjU(): Long = GlobalVisualizationCategory4Intensity3

        fun getGlobalVisualizationCategory4Intensity4_0d7_KjU(): Long = GlobalVisualizationCategory4Intensity4

        fun getGlobalVisualizationCategory5Default_0d7_KjU(): Long = GlobalVisualizationCategory5Default

        fun getGlobalVisualizationCategory5Intensity0_0d7_KjU(): Long = GlobalVisualizationCategory5Intensity0

        fun getGlobalVisualizationCategory5Intensity1_0d7_KjU(): Long = GlobalVisualizationCategory5Intensity1

        fun getGlobalVisualizationCategory5Intensity2_0d7_KjU(): Long = GlobalVisualizationCategory5Intensity2

        fun getGlobalVisualizationCategory5Intensity3_0d7_KjU(): Long = GlobalVisualizationCategory5Intensity3

        fun getGlobalVisualizationCategory5Intensity4_0d7_KjU(): Long = GlobalVisualizationCategory5Intensity4

        fun getGlobalVisualizationNegativeDefault_0d7_KjU(): Long = GlobalVisualizationNegativeDefault

        fun getGlobalVisualizationNegativeIntensity0_0d7_KjU(): Long = GlobalVisualizationNegativeIntensity0

        fun getGlobalVisualizationNegativeIntensity1_0d7_KjU(): Long = GlobalVisualizationNegativeIntensity1

        fun getGlobalVisualizationNegativeIntensity2_0d7_KjU(): Long = GlobalVisualizationNegativeIntensity2

        fun getGlobalVisualizationNegativeIntensity3_0d7_KjU(): Long = GlobalVisualizationNegativeIntensity3

        fun getGlobalVisualizationNegativeIntensity4_0d7_KjU(): Long = GlobalVisualizationNegativeIntensity4

        fun getGlobalVisualizationNeutralDefault_0d7_KjU(): Long = GlobalVisualizationNeutralDefault

        fun getGlobalVisualizationNeutralIntensity0_0d7_KjU(): Long = GlobalVisualizationNeutralIntensity0

        fun getGlobalVisualizationNeutralIntensity1_0d7_KjU(): Long = GlobalVisualizationNeutralIntensity1

        fun getGlobalVisualizationNeutralIntensity2_0d7_KjU(): Long = GlobalVisualizationNeutralIntensity2

        fun getGlobalVisualizationNeutralIntensity3_0d7_KjU(): Long = GlobalVisualizationNeutralIntensity3

        fun getGlobalVisualizationNeutralIntensity4_0d7_KjU(): Long = GlobalVisualizationNeutralIntensity4

        fun getGlobalVisualizationPositiveDefault_0d7_KjU(): Long = GlobalVisualizationPositiveDefault

        fun getGlobalVisualizationPositiveIntensity0_0d7_KjU(): Long = GlobalVisualizationPositiveIntensity0

        fun getGlobalVisualizationPositiveIntensity1_0d7_KjU(): Long = GlobalVisualizationPositiveIntensity1

        fun getGlobalVisualizationPositiveIntensity2_0d7_KjU(): Long = GlobalVisualizationPositiveIntensity2

        fun getGlobalVisualizationPositiveIntensity3_0d7_KjU(): Long = GlobalVisualizationPositiveIntensity3

        fun getGlobalVisualizationPositiveIntensity4_0d7_KjU(): Long = GlobalVisualizationPositiveIntensity4
    }

    /**
     * Every field here is private and is set once, in declaration order, when the object is first
     * touched. Entries that copy another field must stay below the field they copy.
     */
    object Light {
        private val GlobalBackgroundInputBaseDefault: Long = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundInputBaseDisabled: Long = a_2.d(0xFFECEBEB)
        private val GlobalBackgroundContainerBaseDefault: Long = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundContainerBaseHover: Long = a_2.d(0xFFF7F7F7)
        /**
         * 0xFF222120 is repeated as a literal in the brand container, the primary CTA, the inverse
         * CTA and neutral intensity 100. Editing one of them does not change the others.
         */
        private val GlobalBackgroundContainerBrandDefault: Long = a_2.d(0xFF222120)
        /**
         * 0xFF3D3B3B is also written out for the inverse CTA hover, neutral border intensity 90
         * and the progression border hover. These are copies, not references.
         */
        private val GlobalBackgroundContainerBrandDown: Long = a_2.d(0xFF3D3B3B)
        /**
         * This one value also feeds six other entries through the alias chain further down: the
         * primary, danger and inverse CTA borders and the transparent container border. Changing
         * it changes all of them.
         */
        private val GlobalBackgroundContainerTransparentDefault: Long = t_2.f
        private val GlobalBackgroundShinePrimaryDefault: Long = a_2.d(0xFFECEBEB)
        private val GlobalBackgroundShineSecondaryDefault: Long = a_2.d(0xFFF7F7F7)
        /**
         * These two are the same literals as GlobalBrandGreen10 and GlobalBrandGreen20. They are
         * written out rather than referenced, so changing the green scale leaves them as they are.
         */
        private val GlobalBackgroundFeedbackPositiveIntensity10Default: Long = a_2.d(0xFFF6FAF8)
        private val GlobalBackgroundFeedbackPositiveIntensity20Default: Long = a_2.d(0xFFEAF5EF)
        /**
         * The informational steps 10, 20, 30, 40, 60, 70 and 90 repeat the literals of
         * GlobalBrandBlue10 through GlobalBrandBlue90, skipping 50 and 80. They have to be kept in
         * step by hand.
         */
        private val GlobalBackgroundFeedbackInformationalIntensity10Default: Long = a_2.d(0xFFEDF4F7)
        private val GlobalBackgroundFeedbackInformationalIntensity20Default: Long = a_2.d(0xFFE3EEF3)
        private val GlobalBackgroundFeedbackInformationalIntensity30Default: Long = a_2.d(0xFFCCE0EA)
        private val GlobalBackgroundFeedbackInformationalIntensity40Default: Long = a_2.d(0xFF9EC6DE)
        private val GlobalBackgroundFeedbackInformationalIntensity60Default: Long = a_2.d(0xFF3A81C2)
        private val GlobalBackgroundFeedbackInformationalIntensity70Default: Long = a_2.d(0xFF1668AF)
        private val GlobalBackgroundFeedbackInformationalIntensity90Default: Long = a_2.d(0xFF003C6B)
        private val GlobalBackgroundFeedbackNegativeIntensity10Default: Long = a_2.d(0xFFFFF9F9)
        private val GlobalBackgroundFeedbackNegativeIntensity20Default: Long = a_2.d(0xFFFFEAEA)
        /**
         * Steps 60, 70 and 80 reappear as literals in the danger CTA hover, default and down
         * backgrounds. Step 20 reappears as the danger disabled background.
         */
        private val GlobalBackgroundFeedbackNegativeIntensity60Default: Long = a_2.d(0xFFE23333)
        private val GlobalBackgroundFeedbackNegativeIntensity70Default: Long = a_2.d(0xFFC52220)
        private val GlobalBackgroundFeedbackNegativeIntensity80Default: Long = a_2.d(0xFFAA0E16)
        private val GlobalBackgroundFeedbackNoticeIntensity10Default: Long = a_2.d(0xFFFFFAF8)
        private val GlobalBackgroundFeedbackNoticeIntensity20Default: Long = a_2.d(0xFFFFF3EC)
        private val GlobalBackgroundFeedbackPendingIntensity10Default: Long = a_2.d(0xFFFFFEF7)
        private val GlobalBackgroundFeedbackPendingIntensity20Default: Long = a_2.d(0xFFFFFCED)
        private val GlobalBackgroundFeedbackPendingIntensity40Default: Long = a_2.d(0xFFFCEFB6)
        private val GlobalBackgroundFeedbackStaffDefault: Long = a_2.d(0xFFEA711A)
        private val GlobalBackgroundFeedbackNeutralIntensity10Default: Long = a_2.d(0xFFFCFCFC)
        private val GlobalBackgroundFeedbackNeutralIntensity20Default: Long = a_2.d(0xFFF7F7F7)
        private val GlobalBackgroundFeedbackNeutralIntensity30Default: Long = a_2.d(0xFFECEBEB)
        private val GlobalBackgroundFeedbackNeutralIntensity100Default: Long = a_2.d(0xFF222120)
        /**
         * Common uses the same literal as GlobalBrandGreen60, and preferred uses the same literal
         * as GlobalBrandBlue60.
         */
        private val GlobalBackgroundEquityCommonDefault: Long = a_2.d(0xFF49A471)
        private val GlobalBackgroundEquityPreferredDefault: Long = a_2.d(0xFF3A81C2)
        private val GlobalBackgroundEquityConvertibleDefault: Long = a_2.d(0xFF7358B8)
        private val GlobalBackgroundEquityWarrantDefault: Long = a_2.d(0xFFEA657F)
        private val GlobalBackgroundEquityOptionDefault: Long = a_2.d(0xFFBBB9B9)
        private val GlobalBackgroundEquityPoolDefault: Long = a_2.d(0xFFD6D5D5)
        /**
         * Accent 3 matches GlobalBrandBlue10 and accent 5 matches GlobalBrandTurquoise20, as
         * copied literals.
         */
        private val GlobalBackgroundAccessoryAccent1Default: Long = a_2.d(0xFFFAF8F6)
        private val GlobalBackgroundAccessoryAccent2Default: Long = a_2.d(0xFFF2F0FB)
        private val GlobalBackgroundAccessoryAccent3Default: Long = a_2.d(0xFFEDF4F7)
        private val GlobalBackgroundAccessoryAccent4Default: Long = a_2.d(0xFFF7F7F7)
        private val GlobalBackgroundAccessoryAccent5Default: Long = a_2.d(0xFFE8FBFB)
        private val GlobalBackgroundCtaPrimaryDefault: Long = a_2.d(0xFF222120)
        /**
         * Hover and down use the GlobalBrandBlue70 and GlobalBrandBlue90 literals. Disabled uses
         * the same value as the weak separation border.
         */
        private val GlobalBackgroundCtaPrimaryHover: Long = a_2.d(0xFF1668AF)
        private val GlobalBackgroundCtaPrimaryDown: Long = a_2.d(0xFF003C6B)
        private val GlobalBackgroundCtaPrimaryDisabled: Long = a_2.d(0xFFECEBEB)
        /**
         * In this palette all four secondary CTA background states hold the same literal. The only
         * state differences for the secondary CTA are in its border entries below.
         */
        private val GlobalBackgroundCtaSecondaryDefault: Long = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaSecondaryHover: Long = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaSecondaryDown: Long = a_2.d(0xFFFFFFFF)
        private val GlobalBackgroundCtaSecondaryDisabled: Long = a_2.d(0xFFFFFFFF)
        /**
         * In these entries hover is 0xFFE23333, a different value from the default 0xFFC52220 and
         * the down state 0xFFAA0E16. Each one copies a negative feedback intensity literal.
         */
        private val GlobalBackgroundCtaDangerDefault: Long = a_2.d(0xFFC52220)
        private val GlobalBackgroundCtaDangerHover: Long = a_2.d(0xFFE23333)
        private val GlobalBackgroundCtaDangerDown: Long = a_2.d(0xFFAA0E16)
        private val GlobalBackgroundCtaDangerDisabled: Long = a_2.d(0xFFFFEAEA)
        private val GlobalBackgroundCtaInverseDefault: Long = a_2.d(0xFF222120)
        private val GlobalBackgroundCtaInverseHover: Long = a_2.d(0xFF3D3B3B)
        /**
         * This starts an alias chain. Primary hover copies this entry, then danger default, danger
         * hover, inverse default and the transparent container border follow one after another.
         * All six end up equal to GlobalBackgroundContainerTransparentDefault. Each link must stay
         * below the one it reads, or it would refer to a property not yet initialized.
         */
        private val GlobalBorderCtaPrimaryDefault: Long = GlobalBackgroundContainerTransparentDefault
        private val GlobalBorderCtaPrimaryHover: Long = GlobalBorderCtaPrimaryDefault
        private val GlobalBorderCtaSecondaryDefault: Long = a_2.d(0xFFD6D5D5)
        private val GlobalBorderCtaSecondaryHover: Long = a_2.d(0xFF9EC6DE)
        private val GlobalBorderCtaSecondaryDown: Long = a_2.d(0xFF003C6B)
        /**
         * Danger borders take their value from the primary hover border, not from any danger
         * colour. Changing the primary border therefore also changes the danger border.
         */
        private val GlobalBorderCtaDangerDefault: Long = GlobalBorderCtaPrimaryHover
        private val GlobalBorderCtaDangerHover: Long = GlobalBorderCtaDangerDefault
        private val GlobalBorderCtaInverseDefault: Long = GlobalBorderCtaDangerHover
        /**
         * Down and keyboard focus share 0xFF38C2C4. That is the same literal as
         * GlobalBrandTurquoise60 and the dark palette's inverse keyboard-focus outline, and the
         * two palettes are not linked.
         */
        private val GlobalBorderCtaInverseDown: Long = a_2.d(0xFF38C2C4)
        private val GlobalBorderCtaInverseKeyboardfocus: Long = a_2.d(0xFF38C2C4)
        private val GlobalBorderSeparationWeakDefault: Long = a_2.d(0xFFECEBEB)
        private val GlobalBorderSeparationRegularDefault: Long = a_2.d(0xFFD6D5D5)
        private val GlobalBorderSeparationStrongDefault: Long = a_2.d(0xFFBBB9B9)
        private val GlobalBorderInputBaseDefault: Long = a_2.d(0xFFD6D5D5)
        private val GlobalBorderInputBaseHover: Long = a_2.d(0xFF797675)
        private val GlobalBorderInputBaseDown: Long = a_2.d(0xFF3A81C2)
        private val GlobalBorderInputBaseDisabled: Long = a_2.d(0xFFECEBEB)
        /**
         * The invalid input border matches GlobalBorderFeedbackNegativeIntensity50Default, again
         * as a separate literal.
         */
        private val GlobalBorderInputInvalidDefault: Long = a_2.d(0xFFEC6A6A)
        private val GlobalBorderFeedbackPositiveIntensity50Default: Long = a_2.d(0xFF79C298)
        private val GlobalBorderFeedbackNegativeIntensity30Default: Long = a_2.d(0xFFF6C6C6)
        private val GlobalBorderFeedbackNegativeIntensity50Default: Long = a_2.d(0xFFEC6A6A)
        private val GlobalBorderFeedbackNoticeIntensity50Default: Long = a_2.d(0xFFF79864)
        private val GlobalBorderFeedbackPendingIntensity60Default: Long = a_2.d(0xFFF8D648)
        private val GlobalBorderFeedbackNeutralIntensity90Default: Long = a_2.d(0xFF3D3B3B)
        private val GlobalBorderFeedbackInformationalIntensity40Default: Long = a_2.d(0xFF9EC6DE)
        private val GlobalBorderFeedbackInformationalIntensity70Default: Long = a_2.d(0xFF1668AF)
        private val GlobalBorderFeedbackStaffDefault: Long = a_2.d(0xFFEA711A)
        /**
         * Progression default matches the hovered input border, and selected matches the pressed
         * input border. The same values are held in two places.
         */
        private val GlobalBorderProgressionBaseDefault: Long = a_2.d(0xFF797675)
        private val GlobalBorderProgressionBaseHover: Long = a_2.d(0xFF3D3B3B)
        private val GlobalBorderProgressionBaseDisabled: Long = a_2.d(0xFFBBB9B9)
        private val GlobalBorderProgressionBaseSelected: Long = a_2.d(0xFF3A81C2)
        private val GlobalBorderContainerBaseDefault: Long = a_2.d(0xFFECEBEB)
        private val GlobalBorderContainerTransparentDefault: Long = GlobalBorderCtaInverseDefault
        /**
         * The brand scales below are only read by their own names. No other entry in this object
         * references them, so editing a step here does not change any feedback, CTA or accessory
         * entry that happens to share its value.
         */
        private val GlobalBrandBlue10: Long = a_2.d(0xFFEDF4F7)
        private val GlobalBrandBlue20: Long = a_2.d(0xFFE3EEF3)
        private val GlobalBrandBlue30: Long = a_2.d(0xFFCCE0EA)
        private val GlobalBrandBlue40: Long = a_2.d(0xFF9EC6DE)
        private val GlobalBrandBlue50: Long = a_2.d(0xFF68A2D3)
        private val GlobalBrandBlue60: Long = a_2.d(0xFF3A81C2)
        private val GlobalBrandBlue70: Long = a_2.d(0xFF1668AF)
        private val GlobalBrandBlue80: Long = a_2.d(0xFF00528E)
        private val GlobalBrandBlue90: Long = a_2.d(0xFF003C6B)
        private val GlobalBrandBlue100: Long = a_2.d(0xFF00294B)
        private val GlobalBrandTurquoise10: Long = a_2.d(0xFFF8FEFE)
        private val GlobalBrandTurquoise20: Long = a_2.d(0xFFE8FBFB)
        private val GlobalBrandTurquoise30: Long = a_2.d(0xFFC9F5F6)
        private val GlobalBrandTurquoise40: Long = a_2.d(0xFF9CE9EA)
        private val GlobalBrandTurquoise50: Long = a_2.d(0xFF68D7D9)
        private val GlobalBrandTurquoise60: Long = a_2.d(0xFF38C2C4)
        private val GlobalBrandTurquoise70: Long = a_2.d(0xFF15A1A6)
        private val GlobalBrandTurquoise80: Long = a_2.d(0xFF037E87)
        private val GlobalBrandTurquoise90: Long = a_2.d(0xFF005F6B)
        private val GlobalBrandTurquoise100: Long = a_2.d(0xFF004453)
        private val GlobalBrandGreen10: Long = a_2.d(0xFFF6FAF8)
        private val GlobalBrandGreen20: Long = a_2.d(0xFFEAF5EF)
        private val GlobalBrandGreen30: Long = a_2.d(0xFFD1E9DB)
        private val GlobalBrandGreen40: Long = a_2.d(0xFFA8D8BC)
        private val GlobalBrandGreen50: Long = a_2.d(0xFF79C298)
        private val GlobalBrandGreen60: Long = a_2.d(0xFF49A471)
        private val GlobalBrandGreen70: Long = a_2.d(0xFF2A8652)
        private val GlobalBrandGreen80: Long = a_2.d(0xFF156D3B)
        private val GlobalBrandGreen90: Long = a_2.d(0xFF045624)
        private val GlobalBrandGreen100: Long = a_2.d(0xFF004316)
    }
}
