/*
 * Defines two fixed colour palettes for Jetpack Compose, Dark and Light, as read-only properties
 * of nested singleton objects inside one Color namespace. Callers pick a palette by object and
 * read a property by name. Both objects follow the same naming scheme and share many names, and
 * most shared names hold the same value in both. Each object builds all its values once, in
 * declaration order, the first time it is accessed, and nothing changes afterwards. Role tokens
 * such as backgrounds, borders and fonts repeat the literals of the hue ramps instead of referring
 * to them, while the transparent tokens form a chain of references.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Namespace with no values of its own, only the two palettes. Because this object is itself named
 * Color, an unqualified Color inside it means this object, not the Compose class. That is why the
 * Compose type is imported under the ComposeColor alias and every value below is built through
 * that alias.
 */
object Color {
    /**
     * Dark palette. Most of its values equal Light's. Among those that differ are
     * globalBackgroundContainerBaseDefault (black here, white in Light),
     * globalBackgroundCtaPrimaryDefault (white here, 222120 in Light),
     * globalBackgroundCtaPrimaryDown (E3EEF3 here, 003C6B in Light) and
     * globalFontCtaPrimaryDefault (3D3B3B here, F7F7F7 in Light). It initializes independently of
     * Light, on its own first access.
     */
    object Dark {
        /**
         * This is the root of the only alias chain in the file. GlobalBorderCtaPrimaryDefault,
         * GlobalBorderCtaPrimaryHover, GlobalBorderCtaDangerDefault, GlobalBorderCtaDangerHover,
         * GlobalBorderCtaInverseDefault and GlobalBorderContainerTransparentDefault all resolve to
         * ComposeColor.Transparent. Object initializers run top to bottom, so each alias must stay below the property
         * it reads.
         */
        val globalBackgroundContainerTransparentDefault = ComposeColor.Transparent
        /**
         * Literals are 0xAARRGGBB. For 0xFF222120, alpha is FF (255, fully opaque), red is 0x22 =
         * 34, green is 0x21 = 33 and blue is 0x20 = 32. Any literal with an FF alpha byte is above
         * Int.MAX_VALUE, so Kotlin types it as Long, and the Long overload of ComposeColor is the
         * one called.
         */
        val globalBackgroundContainerBrandDefault = ComposeColor(0xFF222120)
        /**
         * Opaque black, the same literal as globalBrandBlack. The body text token
         * globalFontHierarchyBodyDefault stays 222120 in this palette as well as in Light.
         */
        val globalBackgroundContainerBaseDefault = ComposeColor(0xFF000000)
        /**
         * Equals the gray ramp's step 20 (F7F7F7), the same value Light uses for its container
         * hover.
         */
        val globalBackgroundContainerBaseHover = ComposeColor(0xFFF7F7F7)
        val globalBackgroundContainerBrandDown = ComposeColor(0xFF3D3B3B)
        val globalBackgroundInputBaseDefault = ComposeColor(0xFFFFFFFF)
        val globalBackgroundInputBaseDisabled = ComposeColor(0xFFECEBEB)
        val globalBackgroundShinePrimaryDefault = ComposeColor(0xFFECEBEB)
        val globalBackgroundShineSecondaryDefault = ComposeColor(0xFFF7F7F7)
        /**
         * Each feedback background token named with an intensity step holds the literal of that
         * step in the matching ramp further down. For example, Intensity10 here is EDF4F7, the
         * same value as globalFeedbackInformationalIntensity10. These are separate literals, so
         * editing a ramp does not move the background tokens.
         */
        val globalBackgroundFeedbackInformationalIntensity10Default = ComposeColor(0xFFEDF4F7)
        val globalBackgroundFeedbackInformationalIntensity20Default = ComposeColor(0xFFE3EEF3)
        val globalBackgroundFeedbackInformationalIntensity30Default = ComposeColor(0xFFCCE0EA)
        val globalBackgroundFeedbackInformationalIntensity40Default = ComposeColor(0xFF9EC6DE)
        val globalBackgroundFeedbackInformationalIntensity60Default = ComposeColor(0xFF3A81C2)
        val globalBackgroundFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        val globalBackgroundFeedbackInformationalIntensity90Default = ComposeColor(0xFF003C6B)
        /**
         * Negative backgrounds cover steps 10, 20, 60, 70 and 80 of the red ramp. For example,
         * Intensity60 is E23333, the same value as globalBrandRed60 and
         * globalFeedbackNegativeIntensity60.
         */
        val globalBackgroundFeedbackNegativeIntensity10Default = ComposeColor(0xFFFFF9F9)
        val globalBackgroundFeedbackNegativeIntensity20Default = ComposeColor(0xFFFFEAEA)
        val globalBackgroundFeedbackNegativeIntensity60Default = ComposeColor(0xFFE23333)
        val globalBackgroundFeedbackNegativeIntensity70Default = ComposeColor(0xFFC52220)
        val globalBackgroundFeedbackNegativeIntensity80Default = ComposeColor(0xFFAA0E16)
        /**
         * Notice backgrounds use orange steps 10 and 20 (FFFAF8, FFF3EC), and pending backgrounds
         * use yellow steps 10, 20 and 40.
         */
        val globalBackgroundFeedbackNoticeIntensity10Default = ComposeColor(0xFFFFFAF8)
        val globalBackgroundFeedbackNoticeIntensity20Default = ComposeColor(0xFFFFF3EC)
        val globalBackgroundFeedbackPendingIntensity10Default = ComposeColor(0xFFFFFEF7)
        val globalBackgroundFeedbackPendingIntensity20Default = ComposeColor(0xFFFFFCED)
        val globalBackgroundFeedbackPendingIntensity40Default = ComposeColor(0xFFFCEFB6)
        /**
         * EA711A is orange step 60. The same literal appears in globalBorderFeedbackStaffDefault,
         * globalGraphicBackgroundFeedbackStaffDefault and the notice step 60 tokens, each as its
         * own copy.
         */
        val globalBackgroundFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        /**
         * Neutral backgrounds use gray steps 10, 20, 30 and 100. Step 100 (222120) is also the
         * body text and primary CTA inverse background value.
         */
        val globalBackgroundFeedbackNeutralIntensity10Default = ComposeColor(0xFFFCFCFC)
        val globalBackgroundFeedbackNeutralIntensity20Default = ComposeColor(0xFFF7F7F7)
        val globalBackgroundFeedbackNeutralIntensity30Default = ComposeColor(0xFFECEBEB)
        val globalBackgroundFeedbackNeutralIntensity100Default = ComposeColor(0xFF222120)
        /**
         * These six equity fills hold the same literals as the globalEquity* values further down,
         * for example Common 49A471 (green step 60) and Preferred 3A81C2 (blue step 60).
         */
        val globalBackgroundEquityCommonDefault = ComposeColor(0xFF49A471)
        val globalBackgroundEquityPreferredDefault = ComposeColor(0xFF3A81C2)
        val globalBackgroundEquityConvertibleDefault = ComposeColor(0xFF7358B8)
        val globalBackgroundEquityWarrantDefault = ComposeColor(0xFFEA657F)
        /**
         * Pool comes before Option here, while Light lists Option first. The order has no effect
         * on these values because they are plain literals, not references.
         */
        val globalBackgroundEquityPoolDefault = ComposeColor(0xFFD6D5D5)
        val globalBackgroundEquityOptionDefault = ComposeColor(0xFFBBB9B9)
        /**
         * Positive backgrounds are green steps 10 and 20, the same literals as
         * globalFeedbackPositiveIntensity10 and 20.
         */
        val globalBackgroundFeedbackPositiveIntensity10Default = ComposeColor(0xFFF6FAF8)
        val globalBackgroundFeedbackPositiveIntensity20Default = ComposeColor(0xFFEAF5EF)
        /**
         * Accent1 equals brown step 10, Accent3 blue step 10, Accent4 gray step 20 and Accent5
         * turquoise step 20. Accent2 (F2F0FB) matches none of the ramps in this file.
         */
        val globalBackgroundAccessoryAccent1Default = ComposeColor(0xFFFAF8F6)
        val globalBackgroundAccessoryAccent2Default = ComposeColor(0xFFF2F0FB)
        val globalBackgroundAccessoryAccent3Default = ComposeColor(0xFFEDF4F7)
        val globalBackgroundAccessoryAccent4Default = ComposeColor(0xFFF7F7F7)
        val globalBackgroundAccessoryAccent5Default = ComposeColor(0xFFE8FBFB)
        /**
         * Primary CTA backgrounds by state: default white, hover 1668AF (blue step 70), down
         * E3EEF3 (blue step 20), disabled ECEBEB (gray step 30). Light uses 222120 for default and
         * 003C6B for down.
         */
        val globalBackgroundCtaPrimaryDefault = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaPrimaryHover = ComposeColor(0xFF1668AF)
        val globalBackgroundCtaPrimaryDown = ComposeColor(0xFFE3EEF3)
        val globalBackgroundCtaPrimaryDisabled = ComposeColor(0xFFECEBEB)
        /**
         * All four secondary CTA background states are white. The state shows through the border
         * (D6D5D5, then 9EC6DE on hover, 003C6B on down) and the font tokens further down.
         */
        val globalBackgroundCtaSecondaryDefault = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaSecondaryHover = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaSecondaryDown = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaSecondaryDisabled = ComposeColor(0xFFFFFFFF)
        /**
         * Danger hover E23333 (red step 60) is one step lighter than default C52220 (step 70).
         * Down AA0E16 is step 80 and disabled FFEAEA is step 20.
         */
        val globalBackgroundCtaDangerDefault = ComposeColor(0xFFC52220)
        val globalBackgroundCtaDangerHover = ComposeColor(0xFFE23333)
        val globalBackgroundCtaDangerDown = ComposeColor(0xFFAA0E16)
        val globalBackgroundCtaDangerDisabled = ComposeColor(0xFFFFEAEA)
        /**
         * Inverse CTA default is gray step 100 and hover is gray step 90, so hover moves one step
         * lighter.
         */
        val globalBackgroundCtaInverseDefault = ComposeColor(0xFF222120)
        val globalBackgroundCtaInverseHover = ComposeColor(0xFF3D3B3B)
        val globalBorderCtaPrimaryDefault = globalBackgroundContainerTransparentDefault
        val globalBorderCtaPrimaryHover = globalBorderCtaPrimaryDefault
        /**
         * Secondary CTA border by state: default D6D5D5 (gray step 40), hover 9EC6DE (blue step
         * 40), down 003C6B (blue step 90).
         */
        val globalBorderCtaSecondaryDefault = ComposeColor(0xFFD6D5D5)
        val globalBorderCtaSecondaryHover = ComposeColor(0xFF9EC6DE)
        val globalBorderCtaSecondaryDown = ComposeColor(0xFF003C6B)
        val globalBorderCtaDangerDefault = globalBorderCtaPrimaryHover
        val globalBorderCtaDangerHover = globalBorderCtaDangerDefault
        val globalBorderCtaInverseDefault = globalBorderCtaDangerHover
        /**
         * Both are turquoise step 60, the same literal as globalOutlineInverseKeyboardfocus.
         */
        val globalBorderCtaInverseDown = ComposeColor(0xFF38C2C4)
        val globalBorderCtaInverseKeyboardfocus = ComposeColor(0xFF38C2C4)
        /**
         * The weak, regular and strong separators step through gray 30, 40 and 50 (ECEBEB, D6D5D5,
         * BBB9B9), so each is one ramp step darker than the one before.
         */
        val globalBorderSeparationWeakDefault = ComposeColor(0xFFECEBEB)
        val globalBorderSeparationRegularDefault = ComposeColor(0xFFD6D5D5)
        val globalBorderSeparationStrongDefault = ComposeColor(0xFFBBB9B9)
        /**
         * Input border by state: default gray step 40, hover gray step 70, down blue step 60,
         * disabled gray step 30. The invalid border EC6A6A is red step 50.
         */
        val globalBorderInputBaseDefault = ComposeColor(0xFFD6D5D5)
        val globalBorderInputBaseHover = ComposeColor(0xFF797675)
        val globalBorderInputBaseDown = ComposeColor(0xFF3A81C2)
        val globalBorderInputBaseDisabled = ComposeColor(0xFFECEBEB)
        val globalBorderInputInvalidDefault = ComposeColor(0xFFEC6A6A)
        /**
         * Each feedback border token's step matches its ramp. For example, Positive50 is 79C298
         * (green step 50) and Negative30 is F6C6C6 (red step 30).
         */
        val globalBorderFeedbackPositiveIntensity50Default = ComposeColor(0xFF79C298)
        val globalBorderFeedbackNegativeIntensity30Default = ComposeColor(0xFFF6C6C6)
        val globalBorderFeedbackNegativeIntensity50Default = ComposeColor(0xFFEC6A6A)
        val globalBorderFeedbackNoticeIntensity50Default = ComposeColor(0xFFF79864)
        val globalBorderFeedbackPendingIntensity60Default = ComposeColor(0xFFF8D648)
        val globalBorderFeedbackNeutralIntensity90Default = ComposeColor(0xFF3D3B3B)
        val globalBorderFeedbackInformationalIntensity40Default = ComposeColor(0xFF9EC6DE)
        val globalBorderFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        val globalBorderFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        /**
         * Progression borders: default gray step 70, hover gray step 90, disabled gray step 50,
         * selected blue step 60. The progression graphic and font tokens further down reuse these
         * same literals.
         */
        val globalBorderProgressionBaseDefault = ComposeColor(0xFF797675)
        val globalBorderProgressionBaseHover = ComposeColor(0xFF3D3B3B)
        val globalBorderProgressionBaseDisabled = ComposeColor(0xFFBBB9B9)
        val globalBorderProgressionBaseSelected = ComposeColor(0xFF3A81C2)
        /**
         * Container border ECEBEB is gray step 30, the same literal as the weak separator.
         */
        val globalBorderContainerBaseDefault = ComposeColor(0xFFECEBEB)
        /**
         * Tracing this property through its six references (globalBorderCtaInverseDefault,
         * globalBorderCtaDangerHover, globalBorderCtaDangerDefault, globalBorderCtaPrimaryHover,
         * globalBorderCtaPrimaryDefault, globalBackgroundContainerTransparentDefault) reaches
         * ComposeColor.Transparent, whose alpha is 0. Each val copies the value once at
         * initialization. Changing the root would change every link, including
         * globalFontHierarchyHiddenDefault.
         */
        val globalBorderContainerTransparentDefault = globalBorderCtaInverseDefault
        /**
         * The blue ramp's ten literals are repeated verbatim in globalCategoryCategory2Intensity*
         * and globalFeedbackInformationalIntensity*. Each is a separate ComposeColor call, so
         * editing one ramp leaves the other two unchanged.
         */
        val globalBrandBlue10 = ComposeColor(0xFFEDF4F7)
        val globalBrandBlue20 = ComposeColor(0xFFE3EEF3)
        val globalBrandBlue30 = ComposeColor(0xFFCCE0EA)
        val globalBrandBlue40 = ComposeColor(0xFF9EC6DE)
        val globalBrandBlue50 = ComposeColor(0xFF68A2D3)
        val globalBrandBlue60 = ComposeColor(0xFF3A81C2)
        val globalBrandBlue70 = ComposeColor(0xFF1668AF)
        val globalBrandBlue80 = ComposeColor(0xFF00528E)
        val globalBrandBlue90 = ComposeColor(0xFF003C6B)
        val globalBrandBlue100 = ComposeColor(0xFF00294B)
        /**
         * The turquoise ramp repeats the same literals as globalCategoryCategory1Intensity*.
         */
        val globalBrandTurquoise10 = ComposeColor(0xFFF8FEFE)
        val globalBrandTurquoise20 = ComposeColor(0xFFE8FBFB)
        val globalBrandTurquoise30 = ComposeColor(0xFFC9F5F6)
        val globalBrandTurquoise40 = ComposeColor(0xFF9CE9EA)
        val globalBrandTurquoise50 = ComposeColor(0xFF68D7D9)
        val globalBrandTurquoise60 = ComposeColor(0xFF38C2C4)
        val globalBrandTurquoise70 = ComposeColor(0xFF15A1A6)
        val globalBrandTurquoise80 = ComposeColor(0xFF037E87)
        val globalBrandTurquoise90 = ComposeColor(0xFF005F6B)
        val globalBrandTurquoise100 = ComposeColor(0xFF004453)
        /**
         * The green ramp repeats the same literals as globalFeedbackPositiveIntensity*.
         */
        val globalBrandGreen10 = ComposeColor(0xFFF6FAF8)
        val globalBrandGreen20 = ComposeColor(0xFFEAF5EF)
        val globalBrandGreen30 = ComposeColor(0xFFD1E9DB)
        val globalBrandGreen40 = ComposeColor(0xFFA8D8BC)
        val globalBrandGreen50 = ComposeColor(0xFF79C298)
        val globalBrandGreen60 = ComposeColor(0xFF49A471)
        val globalBrandGreen70 = ComposeColor(0xFF2A8652)
        val globalBrandGreen80 = ComposeColor(0xFF156D3B)
        val globalBrandGreen90 = ComposeColor(0xFF045624)
        val globalBrandGreen100 = ComposeColor(0xFF004316)
        /**
         * The lime ramp repeats the same literals as globalCategoryCategory4Intensity*.
         */
        val globalBrandLime10 = ComposeColor(0xFFFAFDEE)
        val globalBrandLime20 = ComposeColor(0xFFF5FCD5)
        val globalBrandLime30 = ComposeColor(0xFFEBFCAC)
        val globalBrandLime40 = ComposeColor(0xFFDDFB74)
        val globalBrandLime50 = ComposeColor(0xFFC9EC56)
        val globalBrandLime60 = ComposeColor(0xFFB1D636)
        val globalBrandLime70 = ComposeColor(0xFF94B524)
        val globalBrandLime80 = ComposeColor(0xFF738C12)
        val globalBrandLime90 = ComposeColor(0xFF536507)
        val globalBrandLime100 = ComposeColor(0xFF384202)
        /**
         * The yellow ramp repeats the same literals as globalFeedbackPendingIntensity*.
         */
        val globalBrandYellow10 = ComposeColor(0xFFFFFEF7)
        val globalBrandYellow20 = ComposeColor(0xFFFFFCED)
        val globalBrandYellow30 = ComposeColor(0xFFFEF8DA)
        val globalBrandYellow40 = ComposeColor(0xFFFCEFB6)
        val globalBrandYellow50 = ComposeColor(0xFFFBE284)
        val globalBrandYellow60 = ComposeColor(0xFFF8D648)
        val globalBrandYellow70 = ComposeColor(0xFFDDB31F)
        val globalBrandYellow80 = ComposeColor(0xFFB48804)
        val globalBrandYellow90 = ComposeColor(0xFF825A00)
        val globalBrandYellow100 = ComposeColor(0xFF4D2F00)
        /**
         * The orange ramp repeats the same literals as both globalCategoryCategory3Intensity* and
         * globalFeedbackNoticeIntensity*.
         */
        val globalBrandOrange10 = ComposeColor(0xFFFFFAF8)
        val globalBrandOrange20 = ComposeColor(0xFFFFF3EC)
        val globalBrandOrange30 = ComposeColor(0xFFFBDBCA)
        val globalBrandOrange40 = ComposeColor(0xFFF7BEA0)
        val globalBrandOrange50 = ComposeColor(0xFFF79864)
        val globalBrandOrange60 = ComposeColor(0xFFEA711A)
        val globalBrandOrange70 = ComposeColor(0xFFC65400)
        val globalBrandOrange80 = ComposeColor(0xFFA03B00)
        val globalBrandOrange90 = ComposeColor(0xFF772900)
        val globalBrandOrange100 = ComposeColor(0xFF4F1A00)
        /**
         * The red ramp repeats the same literals as globalFeedbackNegativeIntensity*.
         */
        val globalBrandRed10 = ComposeColor(0xFFFFF9F9)
        val globalBrandRed20 = ComposeColor(0xFFFFEAEA)
        val globalBrandRed30 = ComposeColor(0xFFF6C6C6)
        val globalBrandRed40 = ComposeColor(0xFFEEA2A2)
        val globalBrandRed50 = ComposeColor(0xFFEC6A6A)
        val globalBrandRed60 = ComposeColor(0xFFE23333)
        val globalBrandRed70 = ComposeColor(0xFFC52220)
        val globalBrandRed80 = ComposeColor(0xFFAA0E16)
        val globalBrandRed90 = ComposeColor(0xFF890112)
        val globalBrandRed100 = ComposeColor(0xFF610011)
        /**
         * The brown ramp repeats the same literals as globalCategoryCategory5Intensity*.
         */
        val globalBrandBrown10 = ComposeColor(0xFFFAF8F6)
        val globalBrandBrown20 = ComposeColor(0xFFF9F4F0)
        val globalBrandBrown30 = ComposeColor(0xFFF5E7D9)
        val globalBrandBrown40 = ComposeColor(0xFFEEDBCA)
        val globalBrandBrown50 = ComposeColor(0xFFE4C4A6)
        val globalBrandBrown60 = ComposeColor(0xFFBA8D63)
        val globalBrandBrown70 = ComposeColor(0xFF966E4A)
        val globalBrandBrown80 = ComposeColor(0xFF6D4B33)
        val globalBrandBrown90 = ComposeColor(0xFF4D3222)
        val globalBrandBrown100 = ComposeColor(0xFF321E13)
        /**
         * The gray ramp repeats the same literals as globalFeedbackNeutralIntensity*. Many role
         * tokens above copy its steps, such as 222120 (step 100) and ECEBEB (step 30).
         */
        val globalBrandGray10 = ComposeColor(0xFFFCFCFC)
        val globalBrandGray20 = ComposeColor(0xFFF7F7F7)
        val globalBrandGray30 = ComposeColor(0xFFECEBEB)
        val globalBrandGray40 = ComposeColor(0xFFD6D5D5)
        val globalBrandGray50 = ComposeColor(0xFFBBB9B9)
        val globalBrandGray60 = ComposeColor(0xFF9D9A99)
        val globalBrandGray70 = ComposeColor(0xFF797675)
        val globalBrandGray80 = ComposeColor(0xFF5B5958)
        val globalBrandGray90 = ComposeColor(0xFF3D3B3B)
        val globalBrandGray100 = ComposeColor(0xFF222120)
        /**
         * Black is 0xFF000000: opaque, with every colour channel at zero.
         */
        val globalBrandBlack = ComposeColor(0xFF000000)
        val globalBrandWhite = ComposeColor(0xFFFFFFFF)
        /**
         * Category ramps by number: 1 turquoise, 2 blue, 3 orange, 4 lime, 5 brown. These are
         * copies of the brand ramps' literals, not references to them.
         */
        val globalCategoryCategory1Intensity10 = ComposeColor(0xFFF8FEFE)
        val globalCategoryCategory1Intensity20 = ComposeColor(0xFFE8FBFB)
        val globalCategoryCategory1Intensity30 = ComposeColor(0xFFC9F5F6)
        val globalCategoryCategory1Intensity40 = ComposeColor(0xFF9CE9EA)
        val globalCategoryCategory1Intensity50 = ComposeColor(0xFF68D7D9)
        val globalCategoryCategory1Intensity60 = ComposeColor(0xFF38C2C4)
        val globalCategoryCategory1Intensity70 = ComposeColor(0xFF15A1A6)
        val globalCategoryCategory1Intensity80 = ComposeColor(0xFF037E87)
        val globalCategoryCategory1Intensity90 = ComposeColor(0xFF005F6B)
        val globalCategoryCategory1Intensity100 = ComposeColor(0xFF004453)
        val globalCategoryCategory2Intensity10 = ComposeColor(0xFFEDF4F7)
        val globalCategoryCategory2Intensity20 = ComposeColor(0xFFE3EEF3)
        val globalCategoryCategory2Intensity30 = ComposeColor(0xFFCCE0EA)
        val globalCategoryCategory2Intensity40 = ComposeColor(0xFF9EC6DE)
        val globalCategoryCategory2Intensity50 = ComposeColor(0xFF68A2D3)
        val globalCategoryCategory2Intensity60 = ComposeColor(0xFF3A81C2)
        val globalCategoryCategory2Intensity70 = ComposeColor(0xFF1668AF)
        val globalCategoryCategory2Intensity80 = ComposeColor(0xFF00528E)
        val globalCategoryCategory2Intensity90 = ComposeColor(0xFF003C6B)
        val globalCategoryCategory2Intensity100 = ComposeColor(0xFF00294B)
        val globalCategoryCategory3Intensity10 = ComposeColor(0xFFFFFAF8)
        val globalCategoryCategory3Intensity20 = ComposeColor(0xFFFFF3EC)
        val globalCategoryCategory3Intensity30 = ComposeColor(0xFFFBDBCA)
        val globalCategoryCategory3Intensity40 = ComposeColor(0xFFF7BEA0)
        val globalCategoryCategory3Intensity50 = ComposeColor(0xFFF79864)
        val globalCategoryCategory3Intensity60 = ComposeColor(0xFFEA711A)
        val globalCategoryCategory3Intensity70 = ComposeColor(0xFFC65400)
        val globalCategoryCategory3Intensity80 = ComposeColor(0xFFA03B00)
        val globalCategoryCategory3Intensity90 = ComposeColor(0xFF772900)
        val globalCategoryCategory3Intensity100 = ComposeColor(0xFF4F1A00)
        val globalCategoryCategory4Intensity10 = ComposeColor(0xFFFAFDEE)
        val globalCategoryCategory4Intensity20 = ComposeColor(0xFFF5FCD5)
        val globalCategoryCategory4Intensity30 = ComposeColor(0xFFEBFCAC)
        val globalCategoryCategory4Intensity40 = ComposeColor(0xFFDDFB74)
        val globalCategoryCategory4Intensity50 = ComposeColor(0xFFC9EC56)
        val globalCategoryCategory4Intensity60 = ComposeColor(0xFFB1D636)
        val globalCategoryCategory4Intensity70 = ComposeColor(0xFF94B524)
        val globalCategoryCategory4Intensity80 = ComposeColor(0xFF738C12)
        val globalCategoryCategory4Intensity90 = ComposeColor(0xFF536507)
        val globalCategoryCategory4Intensity100 = ComposeColor(0xFF384202)
        val globalCategoryCategory5Intensity10 = ComposeColor(0xFFFAF8F6)
        val globalCategoryCategory5Intensity20 = ComposeColor(0xFFF9F4F0)
        val globalCategoryCategory5Intensity30 = ComposeColor(0xFFF5E7D9)
        val globalCategoryCategory5Intensity40 = ComposeColor(0xFFEEDBCA)
        val globalCategoryCategory5Intensity50 = ComposeColor(0xFFE4C4A6)
        val globalCategoryCategory5Intensity60 = ComposeColor(0xFFBA8D63)
        val globalCategoryCategory5Intensity70 = ComposeColor(0xFF966E4A)
        val globalCategoryCategory5Intensity80 = ComposeColor(0xFF6D4B33)
        val globalCategoryCategory5Intensity90 = ComposeColor(0xFF4D3222)
        val globalCategoryCategory5Intensity100 = ComposeColor(0xFF321E13)
        /**
         * The same six literals as the globalBackgroundEquity*Default tokens. The matching font
         * tokens pair white with Common, Preferred, Convertible and Warrant, and 222120 with
         * Option and Pool.
         */
        val globalEquityPool = ComposeColor(0xFFD6D5D5)
        val globalEquityOption = ComposeColor(0xFFBBB9B9)
        val globalEquityCommon = ComposeColor(0xFF49A471)
        val globalEquityPreferred = ComposeColor(0xFF3A81C2)
        val globalEquityWarrant = ComposeColor(0xFFEA657F)
        val globalEquityConvertible = ComposeColor(0xFF7358B8)
        /**
         * Feedback ramps: Positive copies green, Negative red, Notice orange, Pending yellow,
         * Neutral gray and Informational blue, step for step.
         */
        val globalFeedbackPositiveIntensity10 = ComposeColor(0xFFF6FAF8)
        val globalFeedbackPositiveIntensity20 = ComposeColor(0xFFEAF5EF)
        val globalFeedbackPositiveIntensity30 = ComposeColor(0xFFD1E9DB)
        val globalFeedbackPositiveIntensity40 = ComposeColor(0xFFA8D8BC)
        val globalFeedbackPositiveIntensity50 = ComposeColor(0xFF79C298)
        val globalFeedbackPositiveIntensity60 = ComposeColor(0xFF49A471)
        val globalFeedbackPositiveIntensity70 = ComposeColor(0xFF2A8652)
        val globalFeedbackPositiveIntensity80 = ComposeColor(0xFF156D3B)
        val globalFeedbackPositiveIntensity90 = ComposeColor(0xFF045624)
        val globalFeedbackPositiveIntensity100 = ComposeColor(0xFF004316)
        val globalFeedbackNegativeIntensity10 = ComposeColor(0xFFFFF9F9)
        val globalFeedbackNegativeIntensity20 = ComposeColor(0xFFFFEAEA)
        val globalFeedbackNegativeIntensity30 = ComposeColor(0xFFF6C6C6)
        val globalFeedbackNegativeIntensity40 = ComposeColor(0xFFEEA2A2)
        val globalFeedbackNegativeIntensity50 = ComposeColor(0xFFEC6A6A)
        val globalFeedbackNegativeIntensity60 = ComposeColor(0xFFE23333)
        val globalFeedbackNegativeIntensity70 = ComposeColor(0xFFC52220)
        val globalFeedbackNegativeIntensity80 = ComposeColor(0xFFAA0E16)
        val globalFeedbackNegativeIntensity90 = ComposeColor(0xFF890112)
        val globalFeedbackNegativeIntensity100 = ComposeColor(0xFF610011)
        val globalFeedbackNoticeIntensity10 = ComposeColor(0xFFFFFAF8)
        val globalFeedbackNoticeIntensity20 = ComposeColor(0xFFFFF3EC)
        val globalFeedbackNoticeIntensity30 = ComposeColor(0xFFFBDBCA)
        val globalFeedbackNoticeIntensity40 = ComposeColor(0xFFF7BEA0)
        val globalFeedbackNoticeIntensity50 = ComposeColor(0xFFF79864)
        val globalFeedbackNoticeIntensity60 = ComposeColor(0xFFEA711A)
        val globalFeedbackNoticeIntensity70 = ComposeColor(0xFFC65400)
        val globalFeedbackNoticeIntensity80 = ComposeColor(0xFFA03B00)
        val globalFeedbackNoticeIntensity90 = ComposeColor(0xFF772900)
        val globalFeedbackNoticeIntensity100 = ComposeColor(0xFF4F1A00)
        val globalFeedbackPendingIntensity10 = ComposeColor(0xFFFFFEF7)
        val globalFeedbackPendingIntensity20 = ComposeColor(0xFFFFFCED)
        val globalFeedbackPendingIntensity30 = ComposeColor(0xFFFEF8DA)
        val globalFeedbackPendingIntensity40 = ComposeColor(0xFFFCEFB6)
        val globalFeedbackPendingIntensity50 = ComposeColor(0xFFFBE284)
        val globalFeedbackPendingIntensity60 = ComposeColor(0xFFF8D648)
        val globalFeedbackPendingIntensity70 = ComposeColor(0xFFDDB31F)
        val globalFeedbackPendingIntensity80 = ComposeColor(0xFFB48804)
        val globalFeedbackPendingIntensity90 = ComposeColor(0xFF825A00)
        val globalFeedbackPendingIntensity100 = ComposeColor(0xFF4D2F00)
        val globalFeedbackNeutralIntensity10 = ComposeColor(0xFFFCFCFC)
        val globalFeedbackNeutralIntensity20 = ComposeColor(0xFFF7F7F7)
        val globalFeedbackNeutralIntensity30 = ComposeColor(0xFFECEBEB)
        val globalFeedbackNeutralIntensity40 = ComposeColor(0xFFD6D5D5)
        val globalFeedbackNeutralIntensity50 = ComposeColor(0xFFBBB9B9)
        val globalFeedbackNeutralIntensity60 = ComposeColor(0xFF9D9A99)
        val globalFeedbackNeutralIntensity70 = ComposeColor(0xFF797675)
        val globalFeedbackNeutralIntensity80 = ComposeColor(0xFF5B5958)
        val globalFeedbackNeutralIntensity90 = ComposeColor(0xFF3D3B3B)
        val globalFeedbackNeutralIntensity100 = ComposeColor(0xFF222120)
        val globalFeedbackInformationalIntensity10 = ComposeColor(0xFFEDF4F7)
        val globalFeedbackInformationalIntensity20 = ComposeColor(0xFFE3EEF3)
        val globalFeedbackInformationalIntensity30 = ComposeColor(0xFFCCE0EA)
        val globalFeedbackInformationalIntensity40 = ComposeColor(0xFF9EC6DE)
        val globalFeedbackInformationalIntensity50 = ComposeColor(0xFF68A2D3)
        val globalFeedbackInformationalIntensity60 = ComposeColor(0xFF3A81C2)
        val globalFeedbackInformationalIntensity70 = ComposeColor(0xFF1668AF)
        val globalFeedbackInformationalIntensity80 = ComposeColor(0xFF00528E)
        val globalFeedbackInformationalIntensity90 = ComposeColor(0xFF003C6B)
        val globalFeedbackInformationalIntensity100 = ComposeColor(0xFF00294B)
        /**
         * Title is gray step 90, legend gray step 70 and body gray step 100. Secondary, two lines
         * below, is white.
         */
        val globalFontHierarchyTitleDefault = ComposeColor(0xFF3D3B3B)
        val globalFontHierarchyLegendDefault = ComposeColor(0xFF797675)
        val globalFontHierarchyBodyDefault = ComposeColor(0xFF222120)
        /**
         * Resolves through the border alias chain to ComposeColor.Transparent. It reads
         * globalBorderContainerTransparentDefault, so it has to stay below that property.
         */
        val globalFontHierarchyHiddenDefault = globalBorderContainerTransparentDefault
        val globalFontHierarchySecondaryDefault = ComposeColor(0xFFFFFFFF)
        /**
         * Link base colours by state: default 1668AF (blue step 70), hover and down both 003C6B
         * (blue step 90), disabled BBB9B9.
         */
        val globalFontLinkBaseDefault = ComposeColor(0xFF1668AF)
        val globalFontLinkBaseHover = ComposeColor(0xFF003C6B)
        val globalFontLinkBaseDown = ComposeColor(0xFF003C6B)
        val globalFontLinkBaseDisabled = ComposeColor(0xFFBBB9B9)
        val globalFontLinkInverseDefault = ComposeColor(0xFF9EC6DE)
        val globalFontLinkInverseDown = ComposeColor(0xFF3A81C2)
        val globalFontLinkInverseDisabled = ComposeColor(0xFFBBB9B9)
        /**
         * The underline link defaults to the body text colour 222120 and takes the base link
         * default 1668AF on hover.
         */
        val globalFontLinkUnderlineDefault = ComposeColor(0xFF222120)
        val globalFontLinkUnderlineHover = ComposeColor(0xFF1668AF)
        val globalFontLinkUnderlineDown = ComposeColor(0xFF003C6B)
        val globalFontLinkUnderlineDisabled = ComposeColor(0xFFBBB9B9)
        /**
         * Each custom font colour is one ramp step: black gray 100, gray gray 70, blue blue 70,
         * red red 70, green green 70.
         */
        val globalFontCustomBlackDefault = ComposeColor(0xFF222120)
        val globalFontCustomGrayDefault = ComposeColor(0xFF797675)
        val globalFontCustomWhiteDefault = ComposeColor(0xFFFFFFFF)
        val globalFontCustomBlueDefault = ComposeColor(0xFF1668AF)
        val globalFontCustomRedDefault = ComposeColor(0xFFC52220)
        val globalFontCustomGreenDefault = ComposeColor(0xFF2A8652)
        val globalFontProgressionActiveDefault = ComposeColor(0xFF3A81C2)
        val globalFontProgressionCompleteDefault = ComposeColor(0xFF797675)
        val globalFontProgressionDisabledDefault = ComposeColor(0xFFBBB9B9)
        /**
         * Positive and negative font tokens carry their named ramp steps. The pending step 80
         * token holds 5B5958, the gray step 80 literal, and the pending step 90 token holds
         * 4D3222, the brown step 90 literal. Editing the yellow ramp therefore leaves those two
         * unchanged.
         */
        val globalFontFeedbackPositiveIntensity70Default = ComposeColor(0xFF2A8652)
        val globalFontFeedbackPositiveIntensity80Default = ComposeColor(0xFF156D3B)
        val globalFontFeedbackNegativeIntensity70Default = ComposeColor(0xFFC52220)
        val globalFontFeedbackNegativeIntensity80Default = ComposeColor(0xFFAA0E16)
        val globalFontFeedbackPendingIntensity80Default = ComposeColor(0xFF5B5958)
        val globalFontFeedbackPendingIntensity90Default = ComposeColor(0xFF4D3222)
        val globalFontFeedbackNoticeIntensity80Default = ComposeColor(0xFFA03B00)
        val globalFontFeedbackNeutralIntensity70Default = ComposeColor(0xFF797675)
        val globalFontFeedbackNeutralIntensity80Default = ComposeColor(0xFF5B5958)
        val globalFontFeedbackNeutralIntensity90Default = ComposeColor(0xFF3D3B3B)
        val globalFontFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        val globalFontFeedbackInformationalIntensity80Default = ComposeColor(0xFF00528E)
        val globalFontFeedbackInformationalIntensity100Default = ComposeColor(0xFF00294B)
        /**
         * White, drawn over the staff fill EA711A.
         */
        val globalFontFeedbackStaffDefault = ComposeColor(0xFFFFFFFF)
        val globalFontEquityCommonDefault = ComposeColor(0xFFFFFFFF)
        val globalFontEquityPreferredDefault = ComposeColor(0xFFFFFFFF)
        val globalFontEquityConvertibleDefault = ComposeColor(0xFFFFFFFF)
        val globalFontEquityWarrantDefault = ComposeColor(0xFFFFFFFF)
        val globalFontEquityOptionDefault = ComposeColor(0xFF222120)
        val globalFontEquityPoolDefault = ComposeColor(0xFF222120)
        /**
         * Among the values that differ between the palettes: 3D3B3B here against F7F7F7 in Light,
         * matching this palette's white primary CTA background.
         */
        val globalFontCtaPrimaryDefault = ComposeColor(0xFF3D3B3B)
        val globalFontCtaPrimaryDisabled = ComposeColor(0xFFBBB9B9)
        val globalFontCtaSecondaryDefault = ComposeColor(0xFF222120)
        val globalFontCtaSecondaryHover = ComposeColor(0xFF1668AF)
        val globalFontCtaSecondaryDown = ComposeColor(0xFF003C6B)
        val globalFontCtaSecondaryDisabled = ComposeColor(0xFFBBB9B9)
        /**
         * Danger text F7F7F7 over the C52220 danger fill. The disabled state pairs EEA2A2 text
         * with the FFEAEA fill.
         */
        val globalFontCtaDangerDefault = ComposeColor(0xFFF7F7F7)
        val globalFontCtaDangerDisabled = ComposeColor(0xFFEEA2A2)
        val globalFontCtaInverseDefault = ComposeColor(0xFFF7F7F7)
        /**
         * CECFD1 matches none of the ramps in this file.
         */
        val globalFontInputPlaceholderDefault = ComposeColor(0xFFCECFD1)
        val globalFontInputBaseDisabled = ComposeColor(0xFFBBB9B9)
        /**
         * Progression graphic foregrounds use the same default, hover and down literals as the
         * progression border tokens.
         */
        val globalGraphicForegroundCtaBaseHover = ComposeColor(0xFF797675)
        val globalGraphicForegroundScrollBaseDefault = ComposeColor(0xFF797675)
        val globalGraphicForegroundProgressionBaseDefault = ComposeColor(0xFF797675)
        val globalGraphicForegroundProgressionBaseHover = ComposeColor(0xFF3D3B3B)
        val globalGraphicForegroundProgressionBaseDown = ComposeColor(0xFF3A81C2)
        val globalGraphicForegroundInputBaseDefault = ComposeColor(0xFF222120)
        /**
         * Every contrast foreground is white except pending, which is black (0xFF000000) and is
         * drawn against the yellow step 60 fill F8D648.
         */
        val globalGraphicForegroundFeedbackPositiveContrastDefault = ComposeColor(0xFFFFFFFF)
        val globalGraphicForegroundFeedbackNoticeContrastDefault = ComposeColor(0xFFFFFFFF)
        val globalGraphicForegroundFeedbackNoticeIntensity60Default = ComposeColor(0xFFEA711A)
        val globalGraphicForegroundFeedbackNoticeIntensity80Default = ComposeColor(0xFFA03B00)
        val globalGraphicForegroundFeedbackNegativeContrastDefault = ComposeColor(0xFFFFFFFF)
        val globalGraphicForegroundFeedbackNeutralContrastDefault = ComposeColor(0xFFFFFFFF)
        val globalGraphicForegroundFeedbackPendingContrastDefault = ComposeColor(0xFF000000)
        val globalGraphicForegroundFeedbackInformationalContrastDefault = ComposeColor(0xFFFFFFFF)
        val globalGraphicForegroundFeedbackStaffContrastDefault = ComposeColor(0xFFFFFFFF)
        /**
         * Each graphic background carries the named step of its ramp. For example, Positive60 is
         * 49A471 (green step 60).
         */
        val globalGraphicBackgroundFeedbackPositiveIntensity60Default = ComposeColor(0xFF49A471)
        val globalGraphicBackgroundFeedbackNoticeIntensity60Default = ComposeColor(0xFFEA711A)
        val globalGraphicBackgroundFeedbackNegativeIntensity60Default = ComposeColor(0xFFE23333)
        val globalGraphicBackgroundFeedbackNeutralIntensity40Default = ComposeColor(0xFFD6D5D5)
        val globalGraphicBackgroundFeedbackPendingIntensity60Default = ComposeColor(0xFFF8D648)
        val globalGraphicBackgroundFeedbackInformationalIntensity60Default = ComposeColor(0xFF3A81C2)
        val globalGraphicBackgroundFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        /**
         * Base keyboard focus uses 1668AF, as does globalShadowOuterAccessibleBaseKeyboardfocus.
         * Inverse keyboard focus uses turquoise step 60.
         */
        val globalOutlineBaseKeyboardfocus = ComposeColor(0xFF1668AF)
        val globalOutlineInverseKeyboardfocus = ComposeColor(0xFF38C2C4)
        /**
         * The float overload takes red, green, blue and alpha as fractions from 0 to 1, in sRGB by
         * default. Here alpha 0.1 gives black at one tenth opacity. These two shadows and the
         * transparent root are the Dark values with alpha below full.
         */
        val globalShadowOuterSeparationSubtleDefault = ComposeColor(0.0f, 0.0f, 0.0f, 0.1f)
        /**
         * The channels sit near black (0.082 × 255 ≈ 21), and alpha 0.3 makes the shadow 30%
         * opaque.
         */
        val globalShadowOuterSeparationStrongDefault = ComposeColor(0.082f, 0.086f, 0.102f, 0.3f)
        val globalShadowOuterAccessibleBaseKeyboardfocus = ComposeColor(0xFF1668AF)
        /**
         * Visualization Intensity0 to Intensity4 are ramp steps 40 to 80. For example, 0 is A8D8BC
         * (green step 40) and 4 is 156D3B (green step 80).
         */
        val globalVisualizationPositiveIntensity0 = ComposeColor(0xFFA8D8BC)
        val globalVisualizationPositiveIntensity1 = ComposeColor(0xFF79C298)
        val globalVisualizationPositiveIntensity2 = ComposeColor(0xFF49A471)
        val globalVisualizationPositiveIntensity3 = ComposeColor(0xFF2A8652)
        val globalVisualizationPositiveIntensity4 = ComposeColor(0xFF156D3B)
        /**
         * In every visualization group, Default holds the same literal as that group's Intensity1.
         */
        val globalVisualizationPositiveDefault = ComposeColor(0xFF79C298)
        val globalVisualizationNegativeIntensity0 = ComposeColor(0xFFEEA2A2)
        val globalVisualizationNegativeIntensity1 = ComposeColor(0xFFEC6A6A)
        val globalVisualizationNegativeIntensity2 = ComposeColor(0xFFE23333)
        val globalVisualizationNegativeIntensity3 = ComposeColor(0xFFC52220)
        val globalVisualizationNegativeIntensity4 = ComposeColor(0xFFAA0E16)
        val globalVisualizationNegativeDefault = ComposeColor(0xFFEC6A6A)
        val globalVisualizationNeutralIntensity0 = ComposeColor(0xFFD6D5D5)
        val globalVisualizationNeutralIntensity1 = ComposeColor(0xFFBBB9B9)
        val globalVisualizationNeutralIntensity2 = ComposeColor(0xFF9D9A99)
        val globalVisualizationNeutralIntensity3 = ComposeColor(0xFF797675)
        val globalVisualizationNeutralIntensity4 = ComposeColor(0xFF5B5958)
        val globalVisualizationNeutralDefault = ComposeColor(0xFFBBB9B9)
        val globalVisualizationCategory1Intensity0 = ComposeColor(0xFF9CE9EA)
        val globalVisualizationCategory1Intensity1 = ComposeColor(0xFF68D7D9)
        val globalVisualizationCategory1Intensity2 = ComposeColor(0xFF38C2C4)
        val globalVisualizationCategory1Intensity3 = ComposeColor(0xFF15A1A6)
        val globalVisualizationCategory1Intensity4 = ComposeColor(0xFF037E87)
        val globalVisualizationCategory1Default = ComposeColor(0xFF68D7D9)
        val globalVisualizationCategory2Intensity0 = ComposeColor(0xFF9EC6DE)
        val globalVisualizationCategory2Intensity1 = ComposeColor(0xFF68A2D3)
        val globalVisualizationCategory2Intensity2 = ComposeColor(0xFF3A81C2)
        val globalVisualizationCategory2Intensity3 = ComposeColor(0xFF1668AF)
        val globalVisualizationCategory2Intensity4 = ComposeColor(0xFF00528E)
        val globalVisualizationCategory2Default = ComposeColor(0xFF68A2D3)
        val globalVisualizationCategory3Intensity0 = ComposeColor(0xFFF7BEA0)
        val globalVisualizationCategory3Intensity1 = ComposeColor(0xFFF79864)
        val globalVisualizationCategory3Intensity2 = ComposeColor(0xFFEA711A)
        val globalVisualizationCategory3Intensity3 = ComposeColor(0xFFC65400)
        val globalVisualizationCategory3Intensity4 = ComposeColor(0xFFA03B00)
        val globalVisualizationCategory3Default = ComposeColor(0xFFF79864)
        /**
         * Category4 starts one step darker than the other groups: Intensity0 is C9EC56 (lime step
         * 50) and Intensity4 is 536507 (lime step 90).
         */
        val globalVisualizationCategory4Intensity0 = ComposeColor(0xFFC9EC56)
        val globalVisualizationCategory4Intensity1 = ComposeColor(0xFFB1D636)
        val globalVisualizationCategory4Intensity2 = ComposeColor(0xFF94B524)
        val globalVisualizationCategory4Intensity3 = ComposeColor(0xFF738C12)
        val globalVisualizationCategory4Intensity4 = ComposeColor(0xFF536507)
        val globalVisualizationCategory4Default = ComposeColor(0xFFB1D636)
        /**
         * Category5 also spans steps 50 to 90: E4C4A6 (brown step 50) through 4D3222 (brown step
         * 90). Default BBA8D63 matches Intensity1.
         */
        val globalVisualizationCategory5Intensity0 = ComposeColor(0xFFE4C4A6)
        val globalVisualizationCategory5Intensity1 = ComposeColor(0xFFBA8D63)
        val globalVisualizationCategory5Intensity2 = ComposeColor(0xFF966E4A)
        val globalVisualizationCategory5Intensity3 = ComposeColor(0xFF6D4B33)
        val globalVisualizationCategory5Intensity4 = ComposeColor(0xFF4D3222)
        val globalVisualizationCategory5Default = ComposeColor(0xFFBA8D63)
    }

    /**
     * Light palette. It initializes separately from Dark, on its own first access. Its literals
     * switch spelling partway through, from plain, to an L suffix from the lime ramp onward, to
     * lowercase from the graphic group onward. All three spellings produce the same Long value and
     * call the same ComposeColor overload.
     */
    object Light {
        /**
         * Input backgrounds come first here, but order only matters for the alias chain. These two
         * are plain literals.
         */
        val globalBackgroundInputBaseDefault = ComposeColor(0xFFFFFFFF)
        val globalBackgroundInputBaseDisabled = ComposeColor(0xFFECEBEB)
        /**
         * White, whereas Dark's container base is black.
         */
        val globalBackgroundContainerBaseDefault = ComposeColor(0xFFFFFFFF)
        val globalBackgroundContainerBaseHover = ComposeColor(0xFFF7F7F7)
        val globalBackgroundContainerBrandDefault = ComposeColor(0xFF222120)
        val globalBackgroundContainerBrandDown = ComposeColor(0xFF3D3B3B)
        /**
         * Root of Light's own alias chain. Light's border aliases read this property, not Dark's.
         */
        val globalBackgroundContainerTransparentDefault = ComposeColor.Transparent
        val globalBackgroundShinePrimaryDefault = ComposeColor(0xFFECEBEB)
        val globalBackgroundShineSecondaryDefault = ComposeColor(0xFFF7F7F7)
        /**
         * Positive backgrounds come before the other feedback groups here. Their values are still
         * green steps 10 and 20.
         */
        val globalBackgroundFeedbackPositiveIntensity10Default = ComposeColor(0xFFF6FAF8)
        val globalBackgroundFeedbackPositiveIntensity20Default = ComposeColor(0xFFEAF5EF)
        val globalBackgroundFeedbackInformationalIntensity10Default = ComposeColor(0xFFEDF4F7)
        val globalBackgroundFeedbackInformationalIntensity20Default = ComposeColor(0xFFE3EEF3)
        val globalBackgroundFeedbackInformationalIntensity30Default = ComposeColor(0xFFCCE0EA)
        val globalBackgroundFeedbackInformationalIntensity40Default = ComposeColor(0xFF9EC6DE)
        val globalBackgroundFeedbackInformationalIntensity60Default = ComposeColor(0xFF3A81C2)
        val globalBackgroundFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        val globalBackgroundFeedbackInformationalIntensity90Default = ComposeColor(0xFF003C6B)
        val globalBackgroundFeedbackNegativeIntensity10Default = ComposeColor(0xFFFFF9F9)
        val globalBackgroundFeedbackNegativeIntensity20Default = ComposeColor(0xFFFFEAEA)
        val globalBackgroundFeedbackNegativeIntensity60Default = ComposeColor(0xFFE23333)
        val globalBackgroundFeedbackNegativeIntensity70Default = ComposeColor(0xFFC52220)
        val globalBackgroundFeedbackNegativeIntensity80Default = ComposeColor(0xFFAA0E16)
        val globalBackgroundFeedbackNoticeIntensity10Default = ComposeColor(0xFFFFFAF8)
        val globalBackgroundFeedbackNoticeIntensity20Default = ComposeColor(0xFFFFF3EC)
        val globalBackgroundFeedbackPendingIntensity10Default = ComposeColor(0xFFFFFEF7)
        val globalBackgroundFeedbackPendingIntensity20Default = ComposeColor(0xFFFFFCED)
        val globalBackgroundFeedbackPendingIntensity40Default = ComposeColor(0xFFFCEFB6)
        val globalBackgroundFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        val globalBackgroundFeedbackNeutralIntensity10Default = ComposeColor(0xFFFCFCFC)
        val globalBackgroundFeedbackNeutralIntensity20Default = ComposeColor(0xFFF7F7F7)
        val globalBackgroundFeedbackNeutralIntensity30Default = ComposeColor(0xFFECEBEB)
        val globalBackgroundFeedbackNeutralIntensity100Default = ComposeColor(0xFF222120)
        val globalBackgroundEquityCommonDefault = ComposeColor(0xFF49A471)
        val globalBackgroundEquityPreferredDefault = ComposeColor(0xFF3A81C2)
        val globalBackgroundEquityConvertibleDefault = ComposeColor(0xFF7358B8)
        val globalBackgroundEquityWarrantDefault = ComposeColor(0xFFEA657F)
        /**
         * Option is listed before Pool here, the reverse of Dark. Both are plain literals, so
         * their order has no effect.
         */
        val globalBackgroundEquityOptionDefault = ComposeColor(0xFFBBB9B9)
        val globalBackgroundEquityPoolDefault = ComposeColor(0xFFD6D5D5)
        val globalBackgroundAccessoryAccent1Default = ComposeColor(0xFFFAF8F6)
        val globalBackgroundAccessoryAccent2Default = ComposeColor(0xFFF2F0FB)
        val globalBackgroundAccessoryAccent3Default = ComposeColor(0xFFEDF4F7)
        val globalBackgroundAccessoryAccent4Default = ComposeColor(0xFFF7F7F7)
        val globalBackgroundAccessoryAccent5Default = ComposeColor(0xFFE8FBFB)
        /**
         * Primary CTA backgrounds by state: default 222120 (gray step 100), hover 1668AF, down
         * 003C6B (blue step 90), disabled ECEBEB. Default and down differ from Dark.
         */
        val globalBackgroundCtaPrimaryDefault = ComposeColor(0xFF222120)
        val globalBackgroundCtaPrimaryHover = ComposeColor(0xFF1668AF)
        val globalBackgroundCtaPrimaryDown = ComposeColor(0xFF003C6B)
        val globalBackgroundCtaPrimaryDisabled = ComposeColor(0xFFECEBEB)
        /**
         * All secondary CTA background states are white, as in Dark. Only the border and font
         * tokens show the state.
         */
        val globalBackgroundCtaSecondaryDefault = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaSecondaryHover = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaSecondaryDown = ComposeColor(0xFFFFFFFF)
        val globalBackgroundCtaSecondaryDisabled = ComposeColor(0xFFFFFFFF)
        /**
         * Danger CTA fills repeat Dark's literals exactly: red steps 70, 60, 80 and 20 for
         * default, hover, down and disabled.
         */
        val globalBackgroundCtaDangerDefault = ComposeColor(0xFFC52220)
        val globalBackgroundCtaDangerHover = ComposeColor(0xFFE23333)
        val globalBackgroundCtaDangerDown = ComposeColor(0xFFAA0E16)
        val globalBackgroundCtaDangerDisabled = ComposeColor(0xFFFFEAEA)
        val globalBackgroundCtaInverseDefault = ComposeColor(0xFF222120)
        val globalBackgroundCtaInverseHover = ComposeColor(0xFF3D3B3B)
        /**
         * Light repeats Dark's chain: PrimaryDefault, PrimaryHover, DangerDefault, DangerHover,
         * InverseDefault and then globalBorderContainerTransparentDefault. Each reads the line
         * above it, so all six end up as ComposeColor.Transparent from this object's root.
         */
        val globalBorderCtaPrimaryDefault = globalBackgroundContainerTransparentDefault
        val globalBorderCtaPrimaryHover = globalBorderCtaPrimaryDefault
        val globalBorderCtaSecondaryDefault = ComposeColor(0xFFD6D5D5)
        val globalBorderCtaSecondaryHover = ComposeColor(0xFF9EC6DE)
        val globalBorderCtaSecondaryDown = ComposeColor(0xFF003C6B)
        val globalBorderCtaDangerDefault = globalBorderCtaPrimaryHover
        val globalBorderCtaDangerHover = globalBorderCtaDangerDefault
        val globalBorderCtaInverseDefault = globalBorderCtaDangerHover
        /**
         * Both are turquoise step 60 (38C2C4), the same literal as
         * globalOutlineInverseKeyboardfocus.
         */
        val globalBorderCtaInverseDown = ComposeColor(0xFF38C2C4)
        val globalBorderCtaInverseKeyboardfocus = ComposeColor(0xFF38C2C4)
        /**
         * The separators step through gray 30, 40 and 50, the same as Dark.
         */
        val globalBorderSeparationWeakDefault = ComposeColor(0xFFECEBEB)
        val globalBorderSeparationRegularDefault = ComposeColor(0xFFD6D5D5)
        val globalBorderSeparationStrongDefault = ComposeColor(0xFFBBB9B9)
        /**
         * Input border states match Dark: gray 40, gray 70, blue 60 and gray 30, with an invalid
         * border of red step 50.
         */
        val globalBorderInputBaseDefault = ComposeColor(0xFFD6D5D5)
        val globalBorderInputBaseHover = ComposeColor(0xFF797675)
        val globalBorderInputBaseDown = ComposeColor(0xFF3A81C2)
        val globalBorderInputBaseDisabled = ComposeColor(0xFFECEBEB)
        val globalBorderInputInvalidDefault = ComposeColor(0xFFEC6A6A)
        /**
         * Each feedback border's step matches its ramp. For example, Pending60 is F8D648 (yellow
         * step 60).
         */
        val globalBorderFeedbackPositiveIntensity50Default = ComposeColor(0xFF79C298)
        val globalBorderFeedbackNegativeIntensity30Default = ComposeColor(0xFFF6C6C6)
        val globalBorderFeedbackNegativeIntensity50Default = ComposeColor(0xFFEC6A6A)
        val globalBorderFeedbackNoticeIntensity50Default = ComposeColor(0xFFF79864)
        val globalBorderFeedbackPendingIntensity60Default = ComposeColor(0xFFF8D648)
        val globalBorderFeedbackNeutralIntensity90Default = ComposeColor(0xFF3D3B3B)
        val globalBorderFeedbackInformationalIntensity40Default = ComposeColor(0xFF9EC6DE)
        val globalBorderFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        val globalBorderFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        /**
         * Progression border literals match Dark: gray 70, gray 90, gray 50 and blue 60.
         */
        val globalBorderProgressionBaseDefault = ComposeColor(0xFF797675)
        val globalBorderProgressionBaseHover = ComposeColor(0xFF3D3B3B)
        val globalBorderProgressionBaseDisabled = ComposeColor(0xFFBBB9B9)
        val globalBorderProgressionBaseSelected = ComposeColor(0xFF3A81C2)
        val globalBorderContainerBaseDefault = ComposeColor(0xFFECEBEB)
        /**
         * End of Light's chain, the value read later by globalFontHierarchyHiddenDefault. It
         * resolves to ComposeColor.Transparent, alpha 0.
         */
        val globalBorderContainerTransparentDefault = globalBorderCtaInverseDefault
        /**
         * The blue ramp repeats the same literals as globalCategoryCategory2Intensity* and
         * globalFeedbackInformationalIntensity* in this object. Each is a separate literal.
         */
        val globalBrandBlue10 = ComposeColor(0xFFEDF4F7)
        val globalBrandBlue20 = ComposeColor(0xFFE3EEF3)
        val globalBrandBlue30 = ComposeColor(0xFFCCE0EA)
        val globalBrandBlue40 = ComposeColor(0xFF9EC6DE)
        val globalBrandBlue50 = ComposeColor(0xFF68A2D3)
        val globalBrandBlue60 = ComposeColor(0xFF3A81C2)
        val globalBrandBlue70 = ComposeColor(0xFF1668AF)
        val globalBrandBlue80 = ComposeColor(0xFF00528E)
        val globalBrandBlue90 = ComposeColor(0xFF003C6B)
        val globalBrandBlue100 = ComposeColor(0xFF00294B)
        /**
         * The turquoise ramp repeats the same literals as globalCategoryCategory1Intensity*.
         */
        val globalBrandTurquoise10 = ComposeColor(0xFFF8FEFE)
        val globalBrandTurquoise20 = ComposeColor(0xFFE8FBFB)
        val globalBrandTurquoise30 = ComposeColor(0xFFC9F5F6)
        val globalBrandTurquoise40 = ComposeColor(0xFF9CE9EA)
        val globalBrandTurquoise50 = ComposeColor(0xFF68D7D9)
        val globalBrandTurquoise60 = ComposeColor(0xFF38C2C4)
        val globalBrandTurquoise70 = ComposeColor(0xFF15A1A6)
        val globalBrandTurquoise80 = ComposeColor(0xFF037E87)
        val globalBrandTurquoise90 = ComposeColor(0xFF005F6B)
        val globalBrandTurquoise100 = ComposeColor(0xFF004453)
        /**
         * The green ramp repeats the same literals as globalFeedbackPositiveIntensity*.
         */
        val globalBrandGreen10 = ComposeColor(0xFFF6FAF8)
        val globalBrandGreen20 = ComposeColor(0xFFEAF5EF)
        val globalBrandGreen30 = ComposeColor(0xFFD1E9DB)
        val globalBrandGreen40 = ComposeColor(0xFFA8D8BC)
        val globalBrandGreen50 = ComposeColor(0xFF79C298)
        val globalBrandGreen60 = ComposeColor(0xFF49A471)
        val globalBrandGreen70 = ComposeColor(0xFF2A8652)
        val globalBrandGreen80 = ComposeColor(0xFF156D3B)
        val globalBrandGreen90 = ComposeColor(0xFF045624)
        val globalBrandGreen100 = ComposeColor(0xFF004316)
        /**
         * Each ramp runs from lightest at 10 to darkest at 100. For example, Lime goes from FAFDEE
         * at 10 to 384202 at 100. Every literal is passed through ComposeColor, and the stored colour is
         * that result, not the literal itself.
         */
        val globalBrandLime10 = ComposeColor(0xFFFAFDEEL)
        val globalBrandLime20 = ComposeColor(0xFFF5FCD5L)
        val globalBrandLime30 = ComposeColor(0xFFEBFCACL)
        val globalBrandLime40 = ComposeColor(0xFFDDFB74L)
        val globalBrandLime50 = ComposeColor(0xFFC9EC56L)
        val globalBrandLime60 = ComposeColor(0xFFB1D636L)
        val globalBrandLime70 = ComposeColor(0xFF94B524L)
        val globalBrandLime80 = ComposeColor(0xFF738C12L)
        val globalBrandLime90 = ComposeColor(0xFF536507L)
        val globalBrandLime100 = ComposeColor(0xFF384202L)
        /**
         * The L suffix does not change the value. 0xFFFFFEF7 already exceeds Int.MAX_VALUE, so it
         * is a Long with or without the suffix. The yellow ramp matches the pending ramp.
         */
        val globalBrandYellow10 = ComposeColor(0xFFFFFEF7L)
        val globalBrandYellow20 = ComposeColor(0xFFFFFCEDL)
        val globalBrandYellow30 = ComposeColor(0xFFFEF8DAL)
        val globalBrandYellow40 = ComposeColor(0xFFFCEFB6L)
        val globalBrandYellow50 = ComposeColor(0xFFFBE284L)
        val globalBrandYellow60 = ComposeColor(0xFFF8D648L)
        val globalBrandYellow70 = ComposeColor(0xFFDDB31FL)
        val globalBrandYellow80 = ComposeColor(0xFFB48804L)
        val globalBrandYellow90 = ComposeColor(0xFF825A00L)
        val globalBrandYellow100 = ComposeColor(0xFF4D2F00L)
        /**
         * The orange ramp matches both Category3 and the notice ramp, literal for literal.
         */
        val globalBrandOrange10 = ComposeColor(0xFFFFFAF8L)
        val globalBrandOrange20 = ComposeColor(0xFFFFF3ECL)
        val globalBrandOrange30 = ComposeColor(0xFFFBDBCAL)
        val globalBrandOrange40 = ComposeColor(0xFFF7BEA0L)
        val globalBrandOrange50 = ComposeColor(0xFFF79864L)
        val globalBrandOrange60 = ComposeColor(0xFFEA711AL)
        val globalBrandOrange70 = ComposeColor(0xFFC65400L)
        val globalBrandOrange80 = ComposeColor(0xFFA03B00L)
        val globalBrandOrange90 = ComposeColor(0xFF772900L)
        val globalBrandOrange100 = ComposeColor(0xFF4F1A00L)
        /**
         * The red ramp matches the negative ramp, literal for literal.
         */
        val globalBrandRed10 = ComposeColor(0xFFFFF9F9L)
        val globalBrandRed20 = ComposeColor(0xFFFFEAEAL)
        val globalBrandRed30 = ComposeColor(0xFFF6C6C6L)
        val globalBrandRed40 = ComposeColor(0xFFEEA2A2L)
        val globalBrandRed50 = ComposeColor(0xFFEC6A6AL)
        val globalBrandRed60 = ComposeColor(0xFFE23333L)
        val globalBrandRed70 = ComposeColor(0xFFC52220L)
        val globalBrandRed80 = ComposeColor(0xFFAA0E16L)
        val globalBrandRed90 = ComposeColor(0xFF890112L)
        val globalBrandRed100 = ComposeColor(0xFF610011L)
        /**
         * The brown ramp matches Category5, literal for literal.
         */
        val globalBrandBrown10 = ComposeColor(0xFFFAF8F6L)
        val globalBrandBrown20 = ComposeColor(0xFFF9F4F0L)
        val globalBrandBrown30 = ComposeColor(0xFFF5E7D9L)
        val globalBrandBrown40 = ComposeColor(0xFFEEDBCAL)
        val globalBrandBrown50 = ComposeColor(0xFFE4C4A6L)
        val globalBrandBrown60 = ComposeColor(0xFFBA8D63L)
        val globalBrandBrown70 = ComposeColor(0xFF966E4AL)
        val globalBrandBrown80 = ComposeColor(0xFF6D4B33L)
        val globalBrandBrown90 = ComposeColor(0xFF4D3222L)
        val globalBrandBrown100 = ComposeColor(0xFF321E13L)
        /**
         * The gray ramp matches the neutral ramp. Steps 30 (ECEBEB) and 100 (222120) reappear in
         * many role tokens above.
         */
        val globalBrandGray10 = ComposeColor(0xFFFCFCFCL)
        val globalBrandGray20 = ComposeColor(0xFFF7F7F7L)
        val globalBrandGray30 = ComposeColor(0xFFECEBEBL)
        val globalBrandGray40 = ComposeColor(0xFFD6D5D5L)
        val globalBrandGray50 = ComposeColor(0xFFBBB9B9L)
        val globalBrandGray60 = ComposeColor(0xFF9D9A99L)
        val globalBrandGray70 = ComposeColor(0xFF797675L)
        val globalBrandGray80 = ComposeColor(0xFF5B5958L)
        val globalBrandGray90 = ComposeColor(0xFF3D3B3BL)
        val globalBrandGray100 = ComposeColor(0xFF222120L)
        /**
         * Black and white, fully opaque. White has every channel at FF (255).
         */
        val globalBrandBlack = ComposeColor(0xFF000000L)
        val globalBrandWhite = ComposeColor(0xFFFFFFFFL)
        /**
         * Category ramps: 1 turquoise, 2 blue, 3 orange, 4 lime, 5 brown, the same as Dark.
         */
        val globalCategoryCategory1Intensity10 = ComposeColor(0xFFF8FEFEL)
        val globalCategoryCategory1Intensity20 = ComposeColor(0xFFE8FBFBL)
        val globalCategoryCategory1Intensity30 = ComposeColor(0xFFC9F5F6L)
        val globalCategoryCategory1Intensity40 = ComposeColor(0xFF9CE9EAL)
        val globalCategoryCategory1Intensity50 = ComposeColor(0xFF68D7D9L)
        val globalCategoryCategory1Intensity60 = ComposeColor(0xFF38C2C4L)
        val globalCategoryCategory1Intensity70 = ComposeColor(0xFF15A1A6L)
        val globalCategoryCategory1Intensity80 = ComposeColor(0xFF037E87L)
        val globalCategoryCategory1Intensity90 = ComposeColor(0xFF005F6BL)
        val globalCategoryCategory1Intensity100 = ComposeColor(0xFF004453L)
        val globalCategoryCategory2Intensity10 = ComposeColor(0xFFEDF4F7L)
        val globalCategoryCategory2Intensity20 = ComposeColor(0xFFE3EEF3L)
        val globalCategoryCategory2Intensity30 = ComposeColor(0xFFCCE0EAL)
        val globalCategoryCategory2Intensity40 = ComposeColor(0xFF9EC6DEL)
        val globalCategoryCategory2Intensity50 = ComposeColor(0xFF68A2D3L)
        val globalCategoryCategory2Intensity60 = ComposeColor(0xFF3A81C2L)
        val globalCategoryCategory2Intensity70 = ComposeColor(0xFF1668AFL)
        val globalCategoryCategory2Intensity80 = ComposeColor(0xFF00528EL)
        val globalCategoryCategory2Intensity90 = ComposeColor(0xFF003C6BL)
        val globalCategoryCategory2Intensity100 = ComposeColor(0xFF00294BL)
        val globalCategoryCategory3Intensity10 = ComposeColor(0xFFFFFAF8L)
        val globalCategoryCategory3Intensity20 = ComposeColor(0xFFFFF3ECL)
        val globalCategoryCategory3Intensity30 = ComposeColor(0xFFFBDBCAL)
        val globalCategoryCategory3Intensity40 = ComposeColor(0xFFF7BEA0L)
        val globalCategoryCategory3Intensity50 = ComposeColor(0xFFF79864L)
        val globalCategoryCategory3Intensity60 = ComposeColor(0xFFEA711AL)
        val globalCategoryCategory3Intensity70 = ComposeColor(0xFFC65400L)
        val globalCategoryCategory3Intensity80 = ComposeColor(0xFFA03B00L)
        val globalCategoryCategory3Intensity90 = ComposeColor(0xFF772900L)
        val globalCategoryCategory3Intensity100 = ComposeColor(0xFF4F1A00L)
        val globalCategoryCategory4Intensity10 = ComposeColor(0xFFFAFDEEL)
        val globalCategoryCategory4Intensity20 = ComposeColor(0xFFF5FCD5L)
        val globalCategoryCategory4Intensity30 = ComposeColor(0xFFEBFCACL)
        val globalCategoryCategory4Intensity40 = ComposeColor(0xFFDDFB74L)
        val globalCategoryCategory4Intensity50 = ComposeColor(0xFFC9EC56L)
        val globalCategoryCategory4Intensity60 = ComposeColor(0xFFB1D636L)
        val globalCategoryCategory4Intensity70 = ComposeColor(0xFF94B524L)
        val globalCategoryCategory4Intensity80 = ComposeColor(0xFF738C12L)
        val globalCategoryCategory4Intensity90 = ComposeColor(0xFF536507L)
        val globalCategoryCategory4Intensity100 = ComposeColor(0xFF384202L)
        val globalCategoryCategory5Intensity10 = ComposeColor(0xFFFAF8F6L)
        val globalCategoryCategory5Intensity20 = ComposeColor(0xFFF9F4F0L)
        val globalCategoryCategory5Intensity30 = ComposeColor(0xFFF5E7D9L)
        val globalCategoryCategory5Intensity40 = ComposeColor(0xFFEEDBCAL)
        val globalCategoryCategory5Intensity50 = ComposeColor(0xFFE4C4A6L)
        val globalCategoryCategory5Intensity60 = ComposeColor(0xFFBA8D63L)
        val globalCategoryCategory5Intensity70 = ComposeColor(0xFF966E4AL)
        val globalCategoryCategory5Intensity80 = ComposeColor(0xFF6D4B33L)
        val globalCategoryCategory5Intensity90 = ComposeColor(0xFF4D3222L)
        val globalCategoryCategory5Intensity100 = ComposeColor(0xFF321E13L)
        /**
         * The six equity base colours hold the same literals as the globalBackgroundEquity*Default
         * tokens.
         */
        val globalEquityPool = ComposeColor(0xFFD6D5D5L)
        val globalEquityOption = ComposeColor(0xFFBBB9B9L)
        val globalEquityCommon = ComposeColor(0xFF49A471L)
        val globalEquityPreferred = ComposeColor(0xFF3A81C2L)
        val globalEquityWarrant = ComposeColor(0xFFEA657FL)
        val globalEquityConvertible = ComposeColor(0xFF7358B8L)
        /**
         * Feedback ramps copy the brand ramps: Positive green, Negative red, Notice orange,
         * Pending yellow, Neutral gray, Informational blue.
         */
        val globalFeedbackPositiveIntensity10 = ComposeColor(0xFFF6FAF8L)
        val globalFeedbackPositiveIntensity20 = ComposeColor(0xFFEAF5EFL)
        val globalFeedbackPositiveIntensity30 = ComposeColor(0xFFD1E9DBL)
        val globalFeedbackPositiveIntensity40 = ComposeColor(0xFFA8D8BCL)
        val globalFeedbackPositiveIntensity50 = ComposeColor(0xFF79C298L)
        val globalFeedbackPositiveIntensity60 = ComposeColor(0xFF49A471L)
        val globalFeedbackPositiveIntensity70 = ComposeColor(0xFF2A8652L)
        val globalFeedbackPositiveIntensity80 = ComposeColor(0xFF156D3BL)
        val globalFeedbackPositiveIntensity90 = ComposeColor(0xFF045624L)
        val globalFeedbackPositiveIntensity100 = ComposeColor(0xFF004316L)
        val globalFeedbackNegativeIntensity10 = ComposeColor(0xFFFFF9F9L)
        val globalFeedbackNegativeIntensity20 = ComposeColor(0xFFFFEAEAL)
        val globalFeedbackNegativeIntensity30 = ComposeColor(0xFFF6C6C6L)
        val globalFeedbackNegativeIntensity40 = ComposeColor(0xFFEEA2A2L)
        val globalFeedbackNegativeIntensity50 = ComposeColor(0xFFEC6A6AL)
        val globalFeedbackNegativeIntensity60 = ComposeColor(0xFFE23333L)
        val globalFeedbackNegativeIntensity70 = ComposeColor(0xFFC52220L)
        val globalFeedbackNegativeIntensity80 = ComposeColor(0xFFAA0E16L)
        val globalFeedbackNegativeIntensity90 = ComposeColor(0xFF890112L)
        val globalFeedbackNegativeIntensity100 = ComposeColor(0xFF610011L)
        val globalFeedbackNoticeIntensity10 = ComposeColor(0xFFFFFAF8L)
        val globalFeedbackNoticeIntensity20 = ComposeColor(0xFFFFF3ECL)
        val globalFeedbackNoticeIntensity30 = ComposeColor(0xFFFBDBCAL)
        val globalFeedbackNoticeIntensity40 = ComposeColor(0xFFF7BEA0L)
        val globalFeedbackNoticeIntensity50 = ComposeColor(0xFFF79864L)
        val globalFeedbackNoticeIntensity60 = ComposeColor(0xFFEA711AL)
        val globalFeedbackNoticeIntensity70 = ComposeColor(0xFFC65400L)
        val globalFeedbackNoticeIntensity80 = ComposeColor(0xFFA03B00L)
        val globalFeedbackNoticeIntensity90 = ComposeColor(0xFF772900L)
        val globalFeedbackNoticeIntensity100 = ComposeColor(0xFF4F1A00L)
        val globalFeedbackPendingIntensity10 = ComposeColor(0xFFFFFEF7L)
        val globalFeedbackPendingIntensity20 = ComposeColor(0xFFFFFCEDL)
        val globalFeedbackPendingIntensity30 = ComposeColor(0xFFFEF8DAL)
        val globalFeedbackPendingIntensity40 = ComposeColor(0xFFFCEFB6L)
        val globalFeedbackPendingIntensity50 = ComposeColor(0xFFFBE284L)
        val globalFeedbackPendingIntensity60 = ComposeColor(0xFFF8D648L)
        val globalFeedbackPendingIntensity70 = ComposeColor(0xFFDDB31FL)
        val globalFeedbackPendingIntensity80 = ComposeColor(0xFFB48804L)
        val globalFeedbackPendingIntensity90 = ComposeColor(0xFF825A00L)
        val globalFeedbackPendingIntensity100 = ComposeColor(0xFF4D2F00L)
        val globalFeedbackNeutralIntensity10 = ComposeColor(0xFFFCFCFCL)
        val globalFeedbackNeutralIntensity20 = ComposeColor(0xFFF7F7F7L)
        val globalFeedbackNeutralIntensity30 = ComposeColor(0xFFECEBEBL)
        val globalFeedbackNeutralIntensity40 = ComposeColor(0xFFD6D5D5L)
        val globalFeedbackNeutralIntensity50 = ComposeColor(0xFFBBB9B9L)
        val globalFeedbackNeutralIntensity60 = ComposeColor(0xFF9D9A99L)
        val globalFeedbackNeutralIntensity70 = ComposeColor(0xFF797675L)
        val globalFeedbackNeutralIntensity80 = ComposeColor(0xFF5B5958L)
        val globalFeedbackNeutralIntensity90 = ComposeColor(0xFF3D3B3BL)
        val globalFeedbackNeutralIntensity100 = ComposeColor(0xFF222120L)
        val globalFeedbackInformationalIntensity10 = ComposeColor(0xFFEDF4F7L)
        val globalFeedbackInformationalIntensity20 = ComposeColor(0xFFE3EEF3L)
        val globalFeedbackInformationalIntensity30 = ComposeColor(0xFFCCE0EAL)
        val globalFeedbackInformationalIntensity40 = ComposeColor(0xFF9EC6DEL)
        val globalFeedbackInformationalIntensity50 = ComposeColor(0xFF68A2D3L)
        val globalFeedbackInformationalIntensity60 = ComposeColor(0xFF3A81C2L)
        val globalFeedbackInformationalIntensity70 = ComposeColor(0xFF1668AFL)
        val globalFeedbackInformationalIntensity80 = ComposeColor(0xFF00528EL)
        val globalFeedbackInformationalIntensity90 = ComposeColor(0xFF003C6BL)
        val globalFeedbackInformationalIntensity100 = ComposeColor(0xFF00294BL)
        /**
         * Title gray step 90, legend gray step 70 and body gray step 100, the same as Dark.
         */
        val globalFontHierarchyTitleDefault = ComposeColor(0xFF3D3B3BL)
        val globalFontHierarchyLegendDefault = ComposeColor(0xFF797675L)
        val globalFontHierarchyBodyDefault = ComposeColor(0xFF222120L)
        /**
         * This alias must stay below GlobalBorderContainerTransparentDefault. Object properties
         * initialize in declaration order, so if it moved above that line it would capture the
         * default of 0 instead of the aliased value.
         */
        val globalFontHierarchyHiddenDefault = globalBorderContainerTransparentDefault
        /**
         * White secondary text.
         */
        val globalFontHierarchySecondaryDefault = ComposeColor(0xFFFFFFFFL)
        /**
         * Link base states match Dark: 1668AF default, 003C6B for hover and down, BBB9B9 disabled.
         */
        val globalFontLinkBaseDefault = ComposeColor(0xFF1668AFL)
        val globalFontLinkBaseHover = ComposeColor(0xFF003C6BL)
        val globalFontLinkBaseDown = ComposeColor(0xFF003C6BL)
        val globalFontLinkBaseDisabled = ComposeColor(0xFFBBB9B9L)
        /**
         * The inverse link is 9EC6DE (blue step 40) by default and 3A81C2 (blue step 60) when
         * down.
         */
        val globalFontLinkInverseDefault = ComposeColor(0xFF9EC6DEL)
        val globalFontLinkInverseDown = ComposeColor(0xFF3A81C2L)
        val globalFontLinkInverseDisabled = ComposeColor(0xFFBBB9B9L)
        val globalFontLinkUnderlineDefault = ComposeColor(0xFF222120L)
        val globalFontLinkUnderlineHover = ComposeColor(0xFF1668AFL)
        val globalFontLinkUnderlineDown = ComposeColor(0xFF003C6BL)
        val globalFontLinkUnderlineDisabled = ComposeColor(0xFFBBB9B9L)
        /**
         * Custom font colours are gray 100, gray 70, white, blue 70, red 70 and green 70.
         */
        val globalFontCustomBlackDefault = ComposeColor(0xFF222120L)
        val globalFontCustomGrayDefault = ComposeColor(0xFF797675L)
        val globalFontCustomWhiteDefault = ComposeColor(0xFFFFFFFFL)
        val globalFontCustomBlueDefault = ComposeColor(0xFF1668AFL)
        val globalFontCustomRedDefault = ComposeColor(0xFFC52220L)
        val globalFontCustomGreenDefault = ComposeColor(0xFF2A8652L)
        val globalFontProgressionActiveDefault = ComposeColor(0xFF3A81C2L)
        val globalFontProgressionCompleteDefault = ComposeColor(0xFF797675L)
        val globalFontProgressionDisabledDefault = ComposeColor(0xFFBBB9B9L)
        /**
         * Feedback font literals match Dark. Pending step 80 holds gray step 80 (5B5958) and
         * pending step 90 holds brown step 90 (4D3222).
         */
        val globalFontFeedbackPositiveIntensity70Default = ComposeColor(0xFF2A8652L)
        val globalFontFeedbackPositiveIntensity80Default = ComposeColor(0xFF156D3BL)
        val globalFontFeedbackNegativeIntensity70Default = ComposeColor(0xFFC52220L)
        val globalFontFeedbackNegativeIntensity80Default = ComposeColor(0xFFAA0E16L)
        val globalFontFeedbackPendingIntensity80Default = ComposeColor(0xFF5B5958L)
        val globalFontFeedbackPendingIntensity90Default = ComposeColor(0xFF4D3222L)
        val globalFontFeedbackNoticeIntensity80Default = ComposeColor(0xFFA03B00L)
        val globalFontFeedbackNeutralIntensity70Default = ComposeColor(0xFF797675L)
        val globalFontFeedbackNeutralIntensity80Default = ComposeColor(0xFF5B5958L)
        val globalFontFeedbackNeutralIntensity90Default = ComposeColor(0xFF3D3B3BL)
        val globalFontFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AFL)
        val globalFontFeedbackInformationalIntensity80Default = ComposeColor(0xFF00528EL)
        val globalFontFeedbackInformationalIntensity100Default = ComposeColor(0xFF00294BL)
        /**
         * Staff and four equity font tokens are white. Option and Pool use 222120, the same
         * pairing as Dark.
         */
        val globalFontFeedbackStaffDefault = ComposeColor(0xFFFFFFFFL)
        val globalFontEquityCommonDefault = ComposeColor(0xFFFFFFFFL)
        val globalFontEquityPreferredDefault = ComposeColor(0xFFFFFFFFL)
        val globalFontEquityConvertibleDefault = ComposeColor(0xFFFFFFFFL)
        val globalFontEquityWarrantDefault = ComposeColor(0xFFFFFFFFL)
        val globalFontEquityOptionDefault = ComposeColor(0xFF222120L)
        val globalFontEquityPoolDefault = ComposeColor(0xFF222120L)
        /**
         * F7F7F7 here against Dark's 3D3B3B, drawn over this palette's 222120 primary CTA
         * background.
         */
        val globalFontCtaPrimaryDefault = ComposeColor(0xFFF7F7F7L)
        val globalFontCtaPrimaryDisabled = ComposeColor(0xFFBBB9B9L)
        val globalFontCtaSecondaryDefault = ComposeColor(0xFF222120L)
        val globalFontCtaSecondaryHover = ComposeColor(0xFF1668AFL)
        val globalFontCtaSecondaryDown = ComposeColor(0xFF003C6BL)
        val globalFontCtaSecondaryDisabled = ComposeColor(0xFFBBB9B9L)
        /**
         * Danger text F7F7F7, with EEA2A2 (red step 40) when disabled.
         */
        val globalFontCtaDangerDefault = ComposeColor(0xFFF7F7F7L)
        val globalFontCtaDangerDisabled = ComposeColor(0xFFEEA2A2L)
        val globalFontCtaInverseDefault = ComposeColor(0xFFF7F7F7L)
        /**
         * The placeholder CECFD1 matches none of the ramps in this file.
         */
        val globalFontInputPlaceholderDefault = ComposeColor(0xFFCECFD1L)
        val globalFontInputBaseDisabled = ComposeColor(0xFFBBB9B9L)
        /**
         * Graphic foregrounds for CTA hover, scroll and progression default share 797675 (gray
         * step 70). Progression hover is gray step 90 and down is blue step 60.
         */
        val globalGraphicForegroundCtaBaseHover = ComposeColor(0xFF797675L)
        val globalGraphicForegroundScrollBaseDefault = ComposeColor(0xFF797675L)
        val globalGraphicForegroundProgressionBaseDefault = ComposeColor(0xFF797675L)
        val globalGraphicForegroundProgressionBaseHover = ComposeColor(0xFF3D3B3BL)
        val globalGraphicForegroundProgressionBaseDown = ComposeColor(0xFF3A81C2L)
        val globalGraphicForegroundInputBaseDefault = ComposeColor(0xFF222120L)
        /**
         * Every contrast foreground is white except pending, which is black against the yellow
         * step 60 pending fill.
         */
        val globalGraphicForegroundFeedbackPositiveContrastDefault = ComposeColor(0xFFFFFFFFL)
        val globalGraphicForegroundFeedbackNoticeContrastDefault = ComposeColor(0xFFFFFFFFL)
        val globalGraphicForegroundFeedbackNoticeIntensity60Default = ComposeColor(0xFFEA711AL)
        val globalGraphicForegroundFeedbackNoticeIntensity80Default = ComposeColor(0xFFA03B00L)
        val globalGraphicForegroundFeedbackNegativeContrastDefault = ComposeColor(0xFFFFFFFFL)
        val globalGraphicForegroundFeedbackNeutralContrastDefault = ComposeColor(0xFFFFFFFFL)
        val globalGraphicForegroundFeedbackPendingContrastDefault = ComposeColor(0xFF000000L)
        val globalGraphicForegroundFeedbackInformationalContrastDefault = ComposeColor(0xFFFFFFFFL)
        val globalGraphicForegroundFeedbackStaffContrastDefault = ComposeColor(0xFFFFFFFFL)
        val globalGraphicBackgroundFeedbackPositiveIntensity60Default = ComposeColor(0xFF49A471L)
        // Graphic
        val globalGraphicBackgroundFeedbackNoticeIntensity60Default = ComposeColor(0xffea711a)
        /**
         * Lowercase hex digits give the same value as uppercase: 0xffe23333 equals 0xFFE23333, red
         * step 60.
         */
        val globalGraphicBackgroundFeedbackNegativeIntensity60Default = ComposeColor(0xffe23333)
        val globalGraphicBackgroundFeedbackNeutralIntensity40Default = ComposeColor(0xffd6d5d5)
        val globalGraphicBackgroundFeedbackPendingIntensity60Default = ComposeColor(0xfff8d648)
        val globalGraphicBackgroundFeedbackInformationalIntensity60Default = ComposeColor(0xff3a81c2)
        val globalGraphicBackgroundFeedbackStaffDefault = ComposeColor(0xffea711a)
        // Outline
        val globalOutlineBaseKeyboardfocus = ComposeColor(0xff1668af)
        /**
         * Inverse keyboard focus is turquoise step 60, the same literal as the inverse CTA border
         * for down and keyboard focus.
         */
        val globalOutlineInverseKeyboardfocus = ComposeColor(0xff38c2c4)
        // Shadow
        val globalShadowOuterSeparationSubtleDefault = ComposeColor(0.0f, 0.0f, 0.0f, 0.1f)
        /**
         * Red 0.082, green 0.086 and blue 0.102 at alpha 0.3, the same as Dark. Subtle, one line
         * above, is black at alpha 0.1.
         */
        val globalShadowOuterSeparationStrongDefault = ComposeColor(0.082f, 0.086f, 0.102f, 0.3f)
        /**
         * The same 1668AF as globalOutlineBaseKeyboardfocus, declared as its own literal.
         */
        val globalShadowOuterAccessibleBaseKeyboardfocus = ComposeColor(0xff1668af)
        // Visualization
        val globalVisualizationPositiveIntensity0 = ComposeColor(0xffa8d8bc)
        val globalVisualizationPositiveIntensity1 = ComposeColor(0xff79c298)
        val globalVisualizationPositiveIntensity2 = ComposeColor(0xff49a471)
        val globalVisualizationPositiveIntensity3 = ComposeColor(0xff2a8652)
        val globalVisualizationPositiveIntensity4 = ComposeColor(0xff156d3b)
        /**
         * Default repeats Intensity1 (79c298, green step 50). The same holds for every
         * visualization group in this object.
         */
        val globalVisualizationPositiveDefault = ComposeColor(0xff79c298)
        val globalVisualizationNegativeIntensity0 = ComposeColor(0xffeea2a2)
        val globalVisualizationNegativeIntensity1 = ComposeColor(0xffec6a6a)
        val globalVisualizationNegativeIntensity2 = ComposeColor(0xffe23333)
        val globalVisualizationNegativeIntensity3 = ComposeColor(0xffc52220)
        val globalVisualizationNegativeIntensity4 = ComposeColor(0xffaa0e16)
        val globalVisualizationNegativeDefault = ComposeColor(0xffec6a6a)
        /**
         * Neutral intensities 0 to 4 are gray steps 40 to 80 (d6d5d5 through 5b5958).
         */
        val globalVisualizationNeutralIntensity0 = ComposeColor(0xffd6d5d5)
        val globalVisualizationNeutralIntensity1 = ComposeColor(0xffbbb9b9)
        val globalVisualizationNeutralIntensity2 = ComposeColor(0xff9d9a99)
        val globalVisualizationNeutralIntensity3 = ComposeColor(0xff797675)
        val globalVisualizationNeutralIntensity4 = ComposeColor(0xff5b5958)
        val globalVisualizationNeutralDefault = ComposeColor(0xffbbb9b9)
        val globalVisualizationCategory1Intensity0 = ComposeColor(0xff9ce9ea)
        val globalVisualizationCategory1Intensity1 = ComposeColor(0xff68d7d9)
        val globalVisualizationCategory1Intensity2 = ComposeColor(0xff38c2c4)
        val globalVisualizationCategory1Intensity3 = ComposeColor(0xff15a1a6)
        val globalVisualizationCategory1Intensity4 = ComposeColor(0xff037e87)
        val globalVisualizationCategory1Default = ComposeColor(0xff68d7d9)
        val globalVisualizationCategory2Intensity0 = ComposeColor(0xff9ec6de)
        val globalVisualizationCategory2Intensity1 = ComposeColor(0xff68a2d3)
        val globalVisualizationCategory2Intensity2 = ComposeColor(0xff3a81c2)
        val globalVisualizationCategory2Intensity3 = ComposeColor(0xff1668af)
        val globalVisualizationCategory2Intensity4 = ComposeColor(0xff00528e)
        val globalVisualizationCategory2Default = ComposeColor(0xff68a2d3)
        val globalVisualizationCategory3Intensity0 = ComposeColor(0xfff7bea0)
        val globalVisualizationCategory3Intensity1 = ComposeColor(0xfff79864)
        val globalVisualizationCategory3Intensity2 = ComposeColor(0xffea711a)
        val globalVisualizationCategory3Intensity3 = ComposeColor(0xffc65400)
        val globalVisualizationCategory3Intensity4 = ComposeColor(0xffa03b00)
        val globalVisualizationCategory3Default = ComposeColor(0xfff79864)
        /**
         * Category4 runs from lime step 50 (c9ec56) to step 90 (536507), one step darker than the
         * first three categories.
         */
        val globalVisualizationCategory4Intensity0 = ComposeColor(0xffc9ec56)
        val globalVisualizationCategory4Intensity1 = ComposeColor(0xffb1d636)
        val globalVisualizationCategory4Intensity2 = ComposeColor(0xff94b524)
        val globalVisualizationCategory4Intensity3 = ComposeColor(0xff738c12)
        val globalVisualizationCategory4Intensity4 = ComposeColor(0xff536507)
        val globalVisualizationCategory4Default = ComposeColor(0xffb1d636)
        /**
         * Category5 likewise spans brown steps 50 (e4c4a6) to 90 (4d3222).
         */
        val globalVisualizationCategory5Intensity0 = ComposeColor(0xffe4c4a6)
        val globalVisualizationCategory5Intensity1 = ComposeColor(0xffba8d63)
        val globalVisualizationCategory5Intensity2 = ComposeColor(0xff966e4a)
        val globalVisualizationCategory5Intensity3 = ComposeColor(0xff6d4b33)
        val globalVisualizationCategory5Intensity4 = ComposeColor(0xff4d3222)
        /**
         * Default repeats Intensity1, ba8d63 (brown step 60).
         */
        val globalVisualizationCategory5Default = ComposeColor(0xffba8d63)
    }
}
