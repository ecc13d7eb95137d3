/*
 * Defines a fixed set of named Compose colors under the singleton `Color.Dark`. Each color sits in
 * a private immutable field and is read through a matching public getter that returns it
 * unchanged. Nothing changes after the object is first initialized, so getters can be called in
 * any order. The fields fall into base intensity ramps for feedback kinds and into role tokens for
 * fonts, graphic backgrounds, graphic foregrounds and an outline. Many role tokens repeat a ramp's
 * literal instead of referring to the ramp field, and callers reach every value as
 * `Color.Dark.getX()`.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Outer holder with no state or members of its own, so it is never instantiated to read colors.
 * Because this class is itself named `Color`, the Compose type is imported under the alias
 * `ComposeColor`. Without the alias, `Color(0xFF...)` inside this file would resolve to this
 * class, which has no `Long` constructor, and the field initializers would not compile.
 */
class Color {

    /**
     * Kotlin `object`, so there is exactly one instance, created the first time any member is
     * accessed; all fields below are built then, once. Every literal is an ARGB `Long` passed to
     * the Compose `Color(Long)` constructor, so the top byte is alpha. Each literal here starts
     * with `0xFF`, which makes it fully opaque; only the hidden-text token uses a non-literal
     * value.
     */
    object Dark {
        /**
         * Positive ramp, steps 10 through 100 in tens. The channel bytes fall as the step grows:
         * step 10 is `F6 FA F8` and step 100 is `00 43 16`. Keep that ordering if a step is
         * retuned, since the step number is the only ordering callers see.
         */
        private val GlobalFeedbackPositiveIntensity10 = ComposeColor(0xFFF6FAF8)
        private val GlobalFeedbackPositiveIntensity20 = ComposeColor(0xFFEAF5EF)
        private val GlobalFeedbackPositiveIntensity30 = ComposeColor(0xFFD1E9DB)
        private val GlobalFeedbackPositiveIntensity40 = ComposeColor(0xFFA8D8BC)
        private val GlobalFeedbackPositiveIntensity50 = ComposeColor(0xFF79C298)
        private val GlobalFeedbackPositiveIntensity60 = ComposeColor(0xFF49A471)
        private val GlobalFeedbackPositiveIntensity70 = ComposeColor(0xFF2A8652)
        private val GlobalFeedbackPositiveIntensity80 = ComposeColor(0xFF156D3B)
        private val GlobalFeedbackPositiveIntensity90 = ComposeColor(0xFF045624)
        private val GlobalFeedbackPositiveIntensity100 = ComposeColor(0xFF004316)
        /**
         * Notice ramp, also ten steps from 10 to 100. Its step 60 literal `0xFFEA711A` is copied
         * verbatim into three role tokens further down, namely graphic background notice 60, staff
         * background and graphic foreground notice 60. Editing this line alone leaves those three
         * unchanged.
         */
        private val GlobalFeedbackNoticeIntensity10 = ComposeColor(0xFFFFFAF8)
        private val GlobalFeedbackNoticeIntensity20 = ComposeColor(0xFFFFF3EC)
        private val GlobalFeedbackNoticeIntensity30 = ComposeColor(0xFFFBDBCA)
        private val GlobalFeedbackNoticeIntensity40 = ComposeColor(0xFFF7BEA0)
        private val GlobalFeedbackNoticeIntensity50 = ComposeColor(0xFFF79864)
        private val GlobalFeedbackNoticeIntensity60 = ComposeColor(0xFFEA711A)
        private val GlobalFeedbackNoticeIntensity70 = ComposeColor(0xFFC65400)
        private val GlobalFeedbackNoticeIntensity80 = ComposeColor(0xFFA03B00)
        private val GlobalFeedbackNoticeIntensity90 = ComposeColor(0xFF772900)
        private val GlobalFeedbackNoticeIntensity100 = ComposeColor(0xFF4F1A00)
        /**
         * Pending ramp with the full ten steps. Its step 60 literal `0xFFF8D648` reappears as the
         * pending graphic background token. That token is a separate copy, not a reference to this
         * field.
         */
        private val GlobalFeedbackPendingIntensity10 = ComposeColor(0xFFFFFEF7)
        private val GlobalFeedbackPendingIntensity20 = ComposeColor(0xFFFFFCED)
        private val GlobalFeedbackPendingIntensity30 = ComposeColor(0xFFFEF8DA)
        private val GlobalFeedbackPendingIntensity40 = ComposeColor(0xFFFCEFB6)
        private val GlobalFeedbackPendingIntensity50 = ComposeColor(0xFFFBE284)
        private val GlobalFeedbackPendingIntensity60 = ComposeColor(0xFFF8D648)
        private val GlobalFeedbackPendingIntensity70 = ComposeColor(0xFFDDB31F)
        private val GlobalFeedbackPendingIntensity80 = ComposeColor(0xFFB48804)
        private val GlobalFeedbackPendingIntensity90 = ComposeColor(0xFF825A00)
        private val GlobalFeedbackPendingIntensity100 = ComposeColor(0xFF4D2F00)
        /**
         * Neutral ramp holds only steps 50 through 90; there are no neutral 10 to 40 or 100 fields
         * or getters. Step 50 `0xFFBBB9B9` is the literal shared by most disabled tokens below,
         * and step 70 `0xFF797675` is shared by several gray font and graphic tokens.
         */
        private val GlobalFeedbackNeutralIntensity50 = ComposeColor(0xFFBBB9B9)
        private val GlobalFeedbackNeutralIntensity60 = ComposeColor(0xFF9D9A99)
        private val GlobalFeedbackNeutralIntensity70 = ComposeColor(0xFF797675)
        private val GlobalFeedbackNeutralIntensity80 = ComposeColor(0xFF5B5958)
        private val GlobalFeedbackNeutralIntensity90 = ComposeColor(0xFF3D3B3B)
        /**
         * Custom font colors are fixed named hues, not tied to any feedback ramp by reference.
         * Green `0xFF2A8652` happens to equal positive step 70, and gray equals neutral step 70.
         * Each is its own copy, so changing one does not change the others.
         */
        private val GlobalFontCustomBlackDefault = ComposeColor(0xFF222120)
        private val GlobalFontCustomGrayDefault = ComposeColor(0xFF797675)
        private val GlobalFontCustomWhiteDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalFontCustomBlueDefault = ComposeColor(0xFF1668AF)
        private val GlobalFontCustomRedDefault = ComposeColor(0xFFC52220)
        private val GlobalFontCustomGreenDefault = ComposeColor(0xFF2A8652)
        /**
         * Equity font tokens take one of two literals. Common, convertible, preferred and warrant
         * use `0xFFFFFFFF`, while option and pool use `0xFF222120`. Check both groups when
         * adjusting equity text.
         */
        private val GlobalFontEquityCommonDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalFontEquityConvertibleDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalFontEquityOptionDefault = ComposeColor(0xFF222120)
        private val GlobalFontEquityPoolDefault = ComposeColor(0xFF222120)
        /**
         * Call-to-action font tokens are split by variant, and within a variant by interaction
         * state (Default, Hover, Down, Disabled). Not every variant has every state: primary has
         * only Default and Disabled, and inverse has only Default.
         */
        private val GlobalFontCtaPrimaryDefault = ComposeColor(0xFF3D3B3B)
        /**
         * Same `0xFFBBB9B9` literal as neutral step 50. It is used by seven disabled tokens:
         * primary and secondary CTA, input, link base, link inverse, link underline and
         * progression.
         */
        private val GlobalFontCtaPrimaryDisabled = ComposeColor(0xFFBBB9B9)
        private val GlobalFontCtaSecondaryDefault = ComposeColor(0xFF222120)
        /**
         * Secondary CTA hover uses `0xFF1668AF`, the same literal as link base default, custom
         * blue, informational 70 font, link underline hover and the keyboard focus outline.
         */
        private val GlobalFontCtaSecondaryHover = ComposeColor(0xFF1668AF)
        /**
         * Same `0xFF003C6B` literal as link base Down and Hover and link underline Down. The
         * pressed look is therefore shared across secondary CTA text and links.
         */
        private val GlobalFontCtaSecondaryDown = ComposeColor(0xFF003C6B)
        private val GlobalFontCtaSecondaryDisabled = ComposeColor(0xFFBBB9B9)
        /**
         * Danger and inverse CTA text both default to `0xFFF7F7F7`.
         */
        private val GlobalFontCtaDangerDefault = ComposeColor(0xFFF7F7F7)
        /**
         * Danger disabled is the one CTA disabled state that does not use the shared `0xFFBBB9B9`
         * literal.
         */
        private val GlobalFontCtaDangerDisabled = ComposeColor(0xFFEEA2A2)
        private val GlobalFontCtaInverseDefault = ComposeColor(0xFFF7F7F7)
        /**
         * These two equity tokens are declared apart from the other four but hold the same
         * `0xFFFFFFFF` as common and convertible.
         */
        private val GlobalFontEquityPreferredDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalFontEquityWarrantDefault = ComposeColor(0xFFFFFFFF)
        /**
         * Font tokens for feedback text exist only for selected steps per kind. Informational has
         * 70, 80 and 100, negative has 70 and 80, neutral 70 to 90, notice 80, pending 80 and 90,
         * and positive 70 and 80. Informational and negative have no base ramp in this object, so
         * these font tokens are their only colors here.
         */
        private val GlobalFontFeedbackInformationalIntensity100Default = ComposeColor(0xFF00294B)
        private val GlobalFontFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        private val GlobalFontFeedbackInformationalIntensity80Default = ComposeColor(0xFF00528E)
        private val GlobalFontFeedbackNegativeIntensity70Default = ComposeColor(0xFFC52220)
        private val GlobalFontFeedbackNegativeIntensity80Default = ComposeColor(0xFFAA0E16)
        private val GlobalFontFeedbackNeutralIntensity70Default = ComposeColor(0xFF797675)
        private val GlobalFontFeedbackNeutralIntensity80Default = ComposeColor(0xFF5B5958)
        private val GlobalFontFeedbackNeutralIntensity90Default = ComposeColor(0xFF3D3B3B)
        private val GlobalFontFeedbackNoticeIntensity80Default = ComposeColor(0xFFA03B00)
        private val GlobalFontFeedbackPendingIntensity80Default = ComposeColor(0xFF5B5958)
        private val GlobalFontFeedbackPendingIntensity90Default = ComposeColor(0xFF4D3222)
        private val GlobalFontFeedbackPositiveIntensity70Default = ComposeColor(0xFF2A8652)
        private val GlobalFontFeedbackPositiveIntensity80Default = ComposeColor(0xFF156D3B)
        /**
         * Staff text uses white, and its graphic background counterpart reuses the notice step 60
         * literal.
         */
        private val GlobalFontFeedbackStaffDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalFontHierarchyBodyDefault = ComposeColor(0xFF222120)
        /**
         * `ComposeColor.Transparent` has zero alpha, so text drawn with it paints nothing. Layout
         * measurement does not depend on color, so such text still takes its normal space.
         */
        private val GlobalFontHierarchyHiddenDefault = ComposeColor.Transparent
        private val GlobalFontHierarchyLegendDefault = ComposeColor(0xFF797675)
        private val GlobalFontHierarchySecondaryDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalFontHierarchyTitleDefault = ComposeColor(0xFF3D3B3B)
        /**
         * Placeholder `0xFFCECFD1` is the only font token with that literal. Disabled input text
         * uses the shared disabled gray.
         */
        private val GlobalFontInputBaseDisabled = ComposeColor(0xFFBBB9B9)
        private val GlobalFontInputPlaceholderDefault = ComposeColor(0xFFCECFD1)
        /**
         * Link tokens come in three variants: base, inverse and underline. Base and underline have
         * Default, Disabled, Down and Hover, while inverse has no Hover field or getter.
         */
        private val GlobalFontLinkBaseDefault = ComposeColor(0xFF1668AF)
        private val GlobalFontLinkBaseDisabled = ComposeColor(0xFFBBB9B9)
        /**
         * Base Down and Hover resolve to the same literal, so pressed and hovered base links look
         * identical.
         */
        private val GlobalFontLinkBaseDown = ComposeColor(0xFF003C6B)
        private val GlobalFontLinkBaseHover = ComposeColor(0xFF003C6B)
        /**
         * Inverse link default `0xFF9EC6DE` and down `0xFF3A81C2` are separate literals. The down
         * value equals the informational graphic background and the progression active and pressed
         * tokens.
         */
        private val GlobalFontLinkInverseDefault = ComposeColor(0xFF9EC6DE)
        private val GlobalFontLinkInverseDisabled = ComposeColor(0xFFBBB9B9)
        private val GlobalFontLinkInverseDown = ComposeColor(0xFF3A81C2)
        /**
         * Underline links default to the body text literal `0xFF222120` and switch to the blue
         * family only on Hover and Down.
         */
        private val GlobalFontLinkUnderlineDefault = ComposeColor(0xFF222120)
        private val GlobalFontLinkUnderlineDisabled = ComposeColor(0xFFBBB9B9)
        private val GlobalFontLinkUnderlineDown = ComposeColor(0xFF003C6B)
        private val GlobalFontLinkUnderlineHover = ComposeColor(0xFF1668AF)
        /**
         * Progression font uses three states keyed by step status: active, complete and disabled.
         * Complete reuses neutral gray 70.
         */
        private val GlobalFontProgressionActiveDefault = ComposeColor(0xFF3A81C2)
        private val GlobalFontProgressionCompleteDefault = ComposeColor(0xFF797675)
        private val GlobalFontProgressionDisabledDefault = ComposeColor(0xFFBBB9B9)
        /**
         * Graphic background tokens use step 60 for each feedback kind except neutral, which uses
         * step 40. Positive, notice and pending step 60 match their ramp literals. Neutral 40
         * `0xFFD6D5D5` has no matching ramp field, since the neutral ramp starts at 50.
         */
        private val GlobalGraphicBackgroundFeedbackInformationalIntensity60Default = ComposeColor(0xFF3A81C2)
        private val GlobalGraphicBackgroundFeedbackNegativeIntensity60Default = ComposeColor(0xFFE23333)
        private val GlobalGraphicBackgroundFeedbackNeutralIntensity40Default = ComposeColor(0xFFD6D5D5)
        private val GlobalGraphicBackgroundFeedbackNoticeIntensity60Default = ComposeColor(0xFFEA711A)
        private val GlobalGraphicBackgroundFeedbackPendingIntensity60Default = ComposeColor(0xFFF8D648)
        private val GlobalGraphicBackgroundFeedbackPositiveIntensity60Default = ComposeColor(0xFF49A471)
        /**
         * Staff background uses the same literal as notice step 60.
         */
        private val GlobalGraphicBackgroundFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        /**
         * The only CTA token among the graphic foregrounds, and it covers the hover state only.
         */
        private val GlobalGraphicForegroundCtaBaseHover = ComposeColor(0xFF797675)
        /**
         * Contrast tokens are the foreground drawn on top of the matching step 60 backgrounds.
         * Informational, negative, neutral, notice, positive and staff contrasts are all
         * `0xFFFFFFFF`.
         */
        private val GlobalGraphicForegroundFeedbackInformationalContrastDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalGraphicForegroundFeedbackNegativeContrastDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalGraphicForegroundFeedbackNeutralContrastDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalGraphicForegroundFeedbackNoticeContrastDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalGraphicForegroundFeedbackNoticeIntensity60Default = ComposeColor(0xFFEA711A)
        private val GlobalGraphicForegroundFeedbackNoticeIntensity80Default = ComposeColor(0xFFA03B00)
        /**
         * Pending contrast is `0xFF000000`, the only black contrast token. This is the one to
         * watch when adding or reordering contrast tokens.
         */
        private val GlobalGraphicForegroundFeedbackPendingContrastDefault = ComposeColor(0xFF000000)
        private val GlobalGraphicForegroundFeedbackPositiveContrastDefault = ComposeColor(0xFFFFFFFF)
        private val GlobalGraphicForegroundFeedbackStaffContrastDefault = ComposeColor(0xFFFFFFFF)
        /**
         * Input foreground uses the body text literal `0xFF222120`. The progression and scroll
         * base defaults use neutral gray 70.
         */
        private val GlobalGraphicForegroundInputBaseDefault = ComposeColor(0xFF222120)
        private val GlobalGraphicForegroundProgressionBaseDefault = ComposeColor(0xFF797675)
        private val GlobalGraphicForegroundProgressionBaseDown = ComposeColor(0xFF3A81C2)
        private val GlobalGraphicForegroundProgressionBaseHover = ComposeColor(0xFF3D3B3B)
        private val GlobalGraphicForegroundScrollBaseDefault = ComposeColor(0xFF797675)
        /**
         * Keyboard focus outline shares the `0xFF1668AF` blue with link base default and secondary
         * CTA hover.
         */
        private val GlobalOutlineBaseKeyboardfocus = ComposeColor(0xFF1668AF)

        /**
         * Each getter returns its private field as stored, with no lookup or computation. Getters
         * are ordered by name rather than by declaration, so `Intensity100` sits between
         * `Intensity10` and `Intensity20`. The neutral ramp getters start at 50 because no lower
         * neutral fields exist.
         */
        fun getGlobalFeedbackNeutralIntensity50(): ComposeColor {
            return GlobalFeedbackNeutralIntensity50
        }

        fun getGlobalFeedbackNeutralIntensity60(): ComposeColor {
            return GlobalFeedbackNeutralIntensity60
        }

        fun getGlobalFeedbackNeutralIntensity70(): ComposeColor {
            return GlobalFeedbackNeutralIntensity70
        }

        fun getGlobalFeedbackNeutralIntensity80(): ComposeColor {
            return GlobalFeedbackNeutralIntensity80
        }

        fun getGlobalFeedbackNeutralIntensity90(): ComposeColor {
            return GlobalFeedbackNeutralIntensity90
        }

        /**
         * Lexical ordering applies here too: after step 10 comes step 100, then 20 through 90.
         */
        fun getGlobalFeedbackNoticeIntensity10(): ComposeColor {
            return GlobalFeedbackNoticeIntensity10
        }

        fun getGlobalFeedbackNoticeIntensity100(): ComposeColor {
            return GlobalFeedbackNoticeIntensity100
        }

        fun getGlobalFeedbackNoticeIntensity20(): ComposeColor {
            return GlobalFeedbackNoticeIntensity20
        }

        fun getGlobalFeedbackNoticeIntensity30(): ComposeColor {
            return GlobalFeedbackNoticeIntensity30
        }

        fun getGlobalFeedbackNoticeIntensity40(): ComposeColor {
            return GlobalFeedbackNoticeIntensity40
        }

        fun getGlobalFeedbackNoticeIntensity50(): ComposeColor {
            return GlobalFeedbackNoticeIntensity50
        }

        fun getGlobalFeedbackNoticeIntensity60(): ComposeColor {
            return GlobalFeedbackNoticeIntensity60
        }

        fun getGlobalFeedbackNoticeIntensity70(): ComposeColor {
            return GlobalFeedbackNoticeIntensity70
        }

        fun getGlobalFeedbackNoticeIntensity80(): ComposeColor {
            return GlobalFeedbackNoticeIntensity80
        }

        fun getGlobalFeedbackNoticeIntensity90(): ComposeColor {
            return GlobalFeedbackNoticeIntensity90
        }

        /**
         * Pending getters follow the same name order, 10, 100, then 20 to 90.
         */
        fun getGlobalFeedbackPendingIntensity10(): ComposeColor {
            return GlobalFeedbackPendingIntensity10
        }

        fun getGlobalFeedbackPendingIntensity100(): ComposeColor {
            return GlobalFeedbackPendingIntensity100
        }

        fun getGlobalFeedbackPendingIntensity20(): ComposeColor {
            return GlobalFeedbackPendingIntensity20
        }

        fun getGlobalFeedbackPendingIntensity30(): ComposeColor {
            return GlobalFeedbackPendingIntensity30
        }

        fun getGlobalFeedbackPendingIntensity40(): ComposeColor {
            return GlobalFeedbackPendingIntensity40
        }

        fun getGlobalFeedbackPendingIntensity50(): ComposeColor {
            return GlobalFeedbackPendingIntensity50
        }

        fun getGlobalFeedbackPendingIntensity60(): ComposeColor {
            return GlobalFeedbackPendingIntensity60
        }

        fun getGlobalFeedbackPendingIntensity70(): ComposeColor {
            return GlobalFeedbackPendingIntensity70
        }

        fun getGlobalFeedbackPendingIntensity80(): ComposeColor {
            return GlobalFeedbackPendingIntensity80
        }

        fun getGlobalFeedbackPendingIntensity90(): ComposeColor {
            return GlobalFeedbackPendingIntensity90
        }

        /**
         * Positive getters follow the same name order, 10, 100, then 20 to 90.
         */
        fun getGlobalFeedbackPositiveIntensity10(): ComposeColor {
            return GlobalFeedbackPositiveIntensity10
        }

        fun getGlobalFeedbackPositiveIntensity100(): ComposeColor {
            return GlobalFeedbackPositiveIntensity100
        }

        fun getGlobalFeedbackPositiveIntensity20(): ComposeColor {
            return GlobalFeedbackPositiveIntensity20
        }

        fun getGlobalFeedbackPositiveIntensity30(): ComposeColor {
            return GlobalFeedbackPositiveIntensity30
        }

        fun getGlobalFeedbackPositiveIntensity40(): ComposeColor {
            return GlobalFeedbackPositiveIntensity40
        }

        fun getGlobalFeedbackPositiveIntensity50(): ComposeColor {
            return GlobalFeedbackPositiveIntensity50
        }

        fun getGlobalFeedbackPositiveIntensity60(): ComposeColor {
            return GlobalFeedbackPositiveIntensity60
        }

        fun getGlobalFeedbackPositiveIntensity70(): ComposeColor {
            return GlobalFeedbackPositiveIntensity70
        }

        fun getGlobalFeedbackPositiveIntensity80(): ComposeColor {
            return GlobalFeedbackPositiveIntensity80
        }

        fun getGlobalFeedbackPositiveIntensity90(): ComposeColor {
            return GlobalFeedbackPositiveIntensity90
        }

        /**
         * Font getters start here, grouped by the name prefix after `GlobalFont`. Within a group
         * they are in alphabetical order, so `Danger` comes before `Inverse`, `Primary` and
         * `Secondary`.
         */
        fun getGlobalFontCtaDangerDefault(): ComposeColor {
            return GlobalFontCtaDangerDefault
        }

        fun getGlobalFontCtaDangerDisabled(): ComposeColor {
            return GlobalFontCtaDangerDisabled
        }

        fun getGlobalFontCtaInverseDefault(): ComposeColor {
            return GlobalFontCtaInverseDefault
        }

        fun getGlobalFontCtaPrimaryDefault(): ComposeColor {
            return GlobalFontCtaPrimaryDefault
        }

        fun getGlobalFontCtaPrimaryDisabled(): ComposeColor {
            return GlobalFontCtaPrimaryDisabled
        }

        fun getGlobalFontCtaSecondaryDefault(): ComposeColor {
            return GlobalFontCtaSecondaryDefault
        }

        fun getGlobalFontCtaSecondaryDisabled(): ComposeColor {
            return GlobalFontCtaSecondaryDisabled
        }

        fun getGlobalFontCtaSecondaryDown(): ComposeColor {
            return GlobalFontCtaSecondaryDown
        }

        fun getGlobalFontCtaSecondaryHover(): ComposeColor {
            return GlobalFontCtaSecondaryHover
        }

        /**
         * Custom font getters are alphabetical by hue name, not in field declaration order.
         */
        fun getGlobalFontCustomBlackDefault(): ComposeColor {
            return GlobalFontCustomBlackDefault
        }

        fun getGlobalFontCustomBlueDefault(): ComposeColor {
            return GlobalFontCustomBlueDefault
        }

        fun getGlobalFontCustomGrayDefault(): ComposeColor {
            return GlobalFontCustomGrayDefault
        }

        fun getGlobalFontCustomGreenDefault(): ComposeColor {
            return GlobalFontCustomGreenDefault
        }

        fun getGlobalFontCustomRedDefault(): ComposeColor {
            return GlobalFontCustomRedDefault
        }

        fun getGlobalFontCustomWhiteDefault(): ComposeColor {
            return GlobalFontCustomWhiteDefault
        }

        /**
         * All six equity getters are grouped here together, although their fields are split into
         * two declaration blocks above.
         */
        fun getGlobalFontEquityCommonDefault(): ComposeColor {
            return GlobalFontEquityCommonDefault
        }

        fun getGlobalFontEquityConvertibleDefault(): ComposeColor {
            return GlobalFontEquityConvertibleDefault
        }

        fun getGlobalFontEquityOptionDefault(): ComposeColor {
            return GlobalFontEquityOptionDefault
        }

        fun getGlobalFontEquityPoolDefault(): ComposeColor {
            return GlobalFontEquityPoolDefault
        }

        fun getGlobalFontEquityPreferredDefault(): ComposeColor {
            return GlobalFontEquityPreferredDefault
        }

        fun getGlobalFontEquityWarrantDefault(): ComposeColor {
            return GlobalFontEquityWarrantDefault
        }

        /**
         * Informational feedback font getters are ordered 100, 70, 80 by name, and that string
         * order is kept for every kind.
         */
        fun getGlobalFontFeedbackInformationalIntensity100Default(): ComposeColor {
            return GlobalFontFeedbackInformationalIntensity100Default
        }

        fun getGlobalFontFeedbackInformationalIntensity70Default(): ComposeColor {
            return GlobalFontFeedbackInformationalIntensity70Default
        }

        fun getGlobalFontFeedbackInformationalIntensity80Default(): ComposeColor {
            return GlobalFontFeedbackInformationalIntensity80Default
        }

        fun getGlobalFontFeedbackNegativeIntensity70Default(): ComposeColor {
            return GlobalFontFeedbackNegativeIntensity70Default
        }

        fun getGlobalFontFeedbackNegativeIntensity80Default(): ComposeColor {
            return GlobalFontFeedbackNegativeIntensity80Default
        }

        fun getGlobalFontFeedbackNeutralIntensity70Default(): ComposeColor {
            return GlobalFontFeedbackNeutralIntensity70Default
        }

        fun getGlobalFontFeedbackNeutralIntensity80Default(): ComposeColor {
            return GlobalFontFeedbackNeutralIntensity80Default
        }

        fun getGlobalFontFeedbackNeutralIntensity90Default(): ComposeColor {
            return GlobalFontFeedbackNeutralIntensity90Default
        }

        fun getGlobalFontFeedbackNoticeIntensity80Default(): ComposeColor {
            return GlobalFontFeedbackNoticeIntensity80Default
        }

        fun getGlobalFontFeedbackPendingIntensity80Default(): ComposeColor {
            return GlobalFontFeedbackPendingIntensity80Default
        }

        fun getGlobalFontFeedbackPendingIntensity90Default(): ComposeColor {
            return GlobalFontFeedbackPendingIntensity90Default
        }

        fun getGlobalFontFeedbackPositiveIntensity70Default(): ComposeColor {
            return GlobalFontFeedbackPositiveIntensity70Default
        }

        fun getGlobalFontFeedbackPositiveIntensity80Default(): ComposeColor {
            return GlobalFontFeedbackPositiveIntensity80Default
        }

        /**
         * Returns white, as do the other staff contrast foreground tokens.
         */
        fun getGlobalFontFeedbackStaffDefault(): ComposeColor {
            return GlobalFontFeedbackStaffDefault
        }

        fun getGlobalFontHierarchyBodyDefault(): ComposeColor {
            return GlobalFontHierarchyBodyDefault
        }

        /**
         * Returns the zero-alpha color. A caller that wants text hidden gets nothing drawn rather
         * than a visible fallback.
         */
        fun getGlobalFontHierarchyHiddenDefault(): ComposeColor {
            return GlobalFontHierarchyHiddenDefault
        }

        fun getGlobalFontHierarchyLegendDefault(): ComposeColor {
            return GlobalFontHierarchyLegendDefault
        }

        fun getGlobalFontHierarchySecondaryDefault(): ComposeColor {
            return GlobalFontHierarchySecondaryDefault
        }

        fun getGlobalFontHierarchyTitleDefault(): ComposeColor {
            return GlobalFontHierarchyTitleDefault
        }

        /**
         * The input group has only a disabled state and a placeholder default; there is no enabled
         * input text token here.
         */
        fun getGlobalFontInputBaseDisabled(): ComposeColor {
            return GlobalFontInputBaseDisabled
        }

        fun getGlobalFontInputPlaceholderDefault(): ComposeColor {
            return GlobalFontInputPlaceholderDefault
        }

        /**
         * Link getters follow the name order Base, Inverse, Underline, with states sorted as
         * Default, Disabled, Down, Hover.
         */
        fun getGlobalFontLinkBaseDefault(): ComposeColor {
            return GlobalFontLinkBaseDefault
        }

        fun getGlobalFontLinkBaseDisabled(): ComposeColor {
            return GlobalFontLinkBaseDisabled
        }

        fun getGlobalFontLinkBaseDown(): ComposeColor {
            return GlobalFontLinkBaseDown
        }

        fun getGlobalFontLinkBaseHover(): ComposeColor {
            return GlobalFontLinkBaseHover
        }

        /**
         * Inverse link offers Default, Disabled and Down only; a caller needing a hover color must
         * pick another token.
         */
        fun getGlobalFontLinkInverseDefault(): ComposeColor {
            return GlobalFontLinkInverseDefault
        }

        fun getGlobalFontLinkInverseDisabled(): ComposeColor {
            return GlobalFontLinkInverseDisabled
        }

        fun getGlobalFontLinkInverseDown(): ComposeColor {
            return GlobalFontLinkInverseDown
        }

        /**
         * Underline default returns the body text color; only the hover and down getters return
         * blues.
         */
        fun getGlobalFontLinkUnderlineDefault(): ComposeColor {
            return GlobalFontLinkUnderlineDefault
        }

        fun getGlobalFontLinkUnderlineDisabled(): ComposeColor {
            return GlobalFontLinkUnderlineDisabled
        }

        fun getGlobalFontLinkUnderlineDown(): ComposeColor {
            return GlobalFontLinkUnderlineDown
        }

        fun getGlobalFontLinkUnderlineHover(): ComposeColor {
            return GlobalFontLinkUnderlineHover
        }

        /**
         * Progression font getters are sorted as Active, Complete, Disabled.
         */
        fun getGlobalFontProgressionActiveDefault(): ComposeColor {
            return GlobalFontProgressionActiveDefault
        }

        fun getGlobalFontProgressionCompleteDefault(): ComposeColor {
            return GlobalFontProgressionCompleteDefault
        }

        fun getGlobalFontProgressionDisabledDefault(): ComposeColor {
            return GlobalFontProgressionDisabledDefault
        }

        /**
         * Graphic background getters follow the same feedback-kind order as the font getters.
         */
        fun getGlobalGraphicBackgroundFeedbackInformationalIntensity60Default(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackInformationalIntensity60Default
        }

        fun getGlobalGraphicBackgroundFeedbackNegativeIntensity60Default(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackNegativeIntensity60Default
        }

        fun getGlobalGraphicBackgroundFeedbackNeutralIntensity40Default(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackNeutralIntensity40Default
        }

        fun getGlobalGraphicBackgroundFeedbackNoticeIntensity60Default(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackNoticeIntensity60Default
        }

        fun getGlobalGraphicBackgroundFeedbackPendingIntensity60Default(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackPendingIntensity60Default
        }

        fun getGlobalGraphicBackgroundFeedbackPositiveIntensity60Default(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackPositiveIntensity60Default
        }

        /**
         * Returns the same value as the notice step 60 getter, but from a separate field.
         */
        fun getGlobalGraphicBackgroundFeedbackStaffDefault(): ComposeColor {
            return GlobalGraphicBackgroundFeedbackStaffDefault
        }

        /**
         * Graphic foreground getters start here: CTA hover first, then feedback contrasts and
         * notice steps, then input, progression and scroll.
         */
        fun getGlobalGraphicForegroundCtaBaseHover(): ComposeColor {
            return GlobalGraphicForegroundCtaBaseHover
        }

        /**
         * Contrast getters return white for every kind except pending.
         */
        fun getGlobalGraphicForegroundFeedbackInformationalContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackInformationalContrastDefault
        }

        fun getGlobalGraphicForegroundFeedbackNegativeContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackNegativeContrastDefault
        }

        fun getGlobalGraphicForegroundFeedbackNeutralContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackNeutralContrastDefault
        }

        fun getGlobalGraphicForegroundFeedbackNoticeContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackNoticeContrastDefault
        }

        fun getGlobalGraphicForegroundFeedbackNoticeIntensity60Default(): ComposeColor {
            return GlobalGraphicForegroundFeedbackNoticeIntensity60Default
        }

        fun getGlobalGraphicForegroundFeedbackNoticeIntensity80Default(): ComposeColor {
            return GlobalGraphicForegroundFeedbackNoticeIntensity80Default
        }

        /**
         * Returns black, so pending surfaces get dark foreground content while the other feedback
         * kinds get white.
         */
        fun getGlobalGraphicForegroundFeedbackPendingContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackPendingContrastDefault
        }

        fun getGlobalGraphicForegroundFeedbackPositiveContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackPositiveContrastDefault
        }

        fun getGlobalGraphicForegroundFeedbackStaffContrastDefault(): ComposeColor {
            return GlobalGraphicForegroundFeedbackStaffContrastDefault
        }

        /**
         * Returns the body text literal for input foreground graphics.
         */
        fun getGlobalGraphicForegroundInputBaseDefault(): ComposeColor {
            return GlobalGraphicForegroundInputBaseDefault
        }

        fun getGlobalGraphicForegroundProgressionBaseDefault(): ComposeColor {
            return GlobalGraphicForegroundProgressionBaseDefault
        }

        /**
         * Progression foreground has Default, Down and Hover. Down returns the same blue as the
         * progression active font.
         */
        fun getGlobalGraphicForegroundProgressionBaseDown(): ComposeColor {
            return GlobalGraphicForegroundProgressionBaseDown
        }

        fun getGlobalGraphicForegroundProgressionBaseHover(): ComposeColor {
            return GlobalGraphicForegroundProgressionBaseHover
        }

        fun getGlobalGraphicForegroundScrollBaseDefault(): ComposeColor {
            return GlobalGraphicForegroundScrollBaseDefault
        }

        /**
         * Last getter, and the only outline token in this object.
         */
        fun getGlobalOutlineBaseKeyboardfocus(): ComposeColor {
            return GlobalOutlineBaseKeyboardfocus
        }
    }
}
