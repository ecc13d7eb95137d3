/*
 * Defines a fixed palette of opaque Jetpack Compose colors as constants, each built once from an
 * ARGB hex literal. Callers read them statically as Color.Light.Name, with no shared mutable state
 * and no required call order. The values are grouped into category scales, equity types and a
 * feedback scale. Within each scale a higher Intensity number gives a darker shade, from
 * near-white at the lowest step to the darkest at 100.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Silences static-analysis rules for this file: MagicNumber would otherwise flag every hex
 * literal, and the others cover the file's size and its capitalized property names.
 */
@Suppress(
    "LargeClass",
    "TooManyFunctions",
    "LongMethod",
    "MagicNumber",
    "VariableNaming",
    "LongParameterList",
)
/**
 * Because this class is named Color, the Compose type is imported as ComposeColor. Without that
 * alias, each ComposeColor(...) call below would resolve to this class, whose constructor takes no
 * arguments, and the file would not compile.
 */
public class Color {

    /**
     * Being an object, Light builds its values once, on first access, and callers read them
     * without creating an instance of Color.
     */
    public object Light {
        /**
         * Each literal is 0xAARRGGBB, so 0xFF3A81C2 at Intensity60 has alpha FF (fully opaque),
         * red 3A, green 81 and blue C2. Steps 20 to 100 of this scale hold the same values as
         * FeedbackInformational, but as separate literals, so editing one scale leaves the other
         * unchanged.
         */
        public val GlobalCategoryCategory2Intensity20: ComposeColor = ComposeColor(0xFFE3EEF3)
        public val GlobalCategoryCategory2Intensity30: ComposeColor = ComposeColor(0xFFCCE0EA)
        public val GlobalCategoryCategory2Intensity40: ComposeColor = ComposeColor(0xFF9EC6DE)
        public val GlobalCategoryCategory2Intensity50: ComposeColor = ComposeColor(0xFF68A2D3)
        public val GlobalCategoryCategory2Intensity60: ComposeColor = ComposeColor(0xFF3A81C2)
        public val GlobalCategoryCategory2Intensity70: ComposeColor = ComposeColor(0xFF1668AF)
        public val GlobalCategoryCategory2Intensity80: ComposeColor = ComposeColor(0xFF00528E)
        public val GlobalCategoryCategory2Intensity90: ComposeColor = ComposeColor(0xFF003C6B)
        public val GlobalCategoryCategory2Intensity100: ComposeColor = ComposeColor(0xFF00294B)
        /**
         * The red channel stays high while green and blue fall faster, so the scale deepens from
         * 0xFFFFFAF8 at 10 to 0xFF4F1A00 at 100.
         */
        public val GlobalCategoryCategory3Intensity10: ComposeColor = ComposeColor(0xFFFFFAF8)
        public val GlobalCategoryCategory3Intensity20: ComposeColor = ComposeColor(0xFFFFF3EC)
        public val GlobalCategoryCategory3Intensity30: ComposeColor = ComposeColor(0xFFFBDBCA)
        public val GlobalCategoryCategory3Intensity40: ComposeColor = ComposeColor(0xFFF7BEA0)
        public val GlobalCategoryCategory3Intensity50: ComposeColor = ComposeColor(0xFFF79864)
        public val GlobalCategoryCategory3Intensity60: ComposeColor = ComposeColor(0xFFEA711A)
        public val GlobalCategoryCategory3Intensity70: ComposeColor = ComposeColor(0xFFC65400)
        public val GlobalCategoryCategory3Intensity80: ComposeColor = ComposeColor(0xFFA03B00)
        public val GlobalCategoryCategory3Intensity90: ComposeColor = ComposeColor(0xFF772900)
        public val GlobalCategoryCategory3Intensity100: ComposeColor = ComposeColor(0xFF4F1A00)
        /**
         * Follows the same darkening order, ending at 0xFF384202 for Intensity100.
         */
        public val GlobalCategoryCategory4Intensity10: ComposeColor = ComposeColor(0xFFFAFDEE)
        public val GlobalCategoryCategory4Intensity20: ComposeColor = ComposeColor(0xFFF5FCD5)
        public val GlobalCategoryCategory4Intensity30: ComposeColor = ComposeColor(0xFFEBFCAC)
        public val GlobalCategoryCategory4Intensity40: ComposeColor = ComposeColor(0xFFDDFB74)
        public val GlobalCategoryCategory4Intensity50: ComposeColor = ComposeColor(0xFFC9EC56)
        public val GlobalCategoryCategory4Intensity60: ComposeColor = ComposeColor(0xFFB1D636)
        public val GlobalCategoryCategory4Intensity70: ComposeColor = ComposeColor(0xFF94B524)
        public val GlobalCategoryCategory4Intensity80: ComposeColor = ComposeColor(0xFF738C12)
        public val GlobalCategoryCategory4Intensity90: ComposeColor = ComposeColor(0xFF536507)
        public val GlobalCategoryCategory4Intensity100: ComposeColor = ComposeColor(0xFF384202)
        /**
         * The lower steps differ only slightly: 0xFFFAF8F6 at 10 and 0xFFF9F4F0 at 20 are both
         * close to white.
         */
        public val GlobalCategoryCategory5Intensity10: ComposeColor = ComposeColor(0xFFFAF8F6)
        public val GlobalCategoryCategory5Intensity20: ComposeColor = ComposeColor(0xFFF9F4F0)
        public val GlobalCategoryCategory5Intensity30: ComposeColor = ComposeColor(0xFFF5E7D9)
        public val GlobalCategoryCategory5Intensity40: ComposeColor = ComposeColor(0xFFEEDBCA)
        public val GlobalCategoryCategory5Intensity50: ComposeColor = ComposeColor(0xFFE4C4A6)
        public val GlobalCategoryCategory5Intensity60: ComposeColor = ComposeColor(0xFFBA8D63)
        public val GlobalCategoryCategory5Intensity70: ComposeColor = ComposeColor(0xFF966E4A)
        public val GlobalCategoryCategory5Intensity80: ComposeColor = ComposeColor(0xFF6D4B33)
        public val GlobalCategoryCategory5Intensity90: ComposeColor = ComposeColor(0xFF4D3222)
        public val GlobalCategoryCategory5Intensity100: ComposeColor = ComposeColor(0xFF321E13)
        /**
         * Equity colors are single values rather than scales. GlobalEquityPreferred repeats
         * 0xFF3A81C2, the Intensity60 value of both Category2 and FeedbackInformational.
         */
        public val GlobalEquityPool: ComposeColor = ComposeColor(0xFFD6D5D5)
        public val GlobalEquityOption: ComposeColor = ComposeColor(0xFFBBB9B9)
        public val GlobalEquityCommon: ComposeColor = ComposeColor(0xFF49A471)
        public val GlobalEquityPreferred: ComposeColor = ComposeColor(0xFF3A81C2)
        public val GlobalEquityWarrant: ComposeColor = ComposeColor(0xFFEA657F)
        public val GlobalEquityConvertible: ComposeColor = ComposeColor(0xFF7358B8)
        /**
         * Each step from 20 to 100 equals the Category2 step with the same number, for example
         * 0xFF68A2D3 at 50. Only Intensity10 (0xFFEDF4F7) has no Category2 value in this object.
         */
        public val GlobalFeedbackInformationalIntensity10: ComposeColor = ComposeColor(0xFFEDF4F7)
        public val GlobalFeedbackInformationalIntensity20: ComposeColor = ComposeColor(0xFFE3EEF3)
        public val GlobalFeedbackInformationalIntensity30: ComposeColor = ComposeColor(0xFFCCE0EA)
        public val GlobalFeedbackInformationalIntensity40: ComposeColor = ComposeColor(0xFF9EC6DE)
        public val GlobalFeedbackInformationalIntensity50: ComposeColor = ComposeColor(0xFF68A2D3)
        public val GlobalFeedbackInformationalIntensity60: ComposeColor = ComposeColor(0xFF3A81C2)
        public val GlobalFeedbackInformationalIntensity70: ComposeColor = ComposeColor(0xFF1668AF)
        public val GlobalFeedbackInformationalIntensity80: ComposeColor = ComposeColor(0xFF00528E)
        public val GlobalFeedbackInformationalIntensity90: ComposeColor = ComposeColor(0xFF003C6B)
        public val GlobalFeedbackInformationalIntensity100: ComposeColor = ComposeColor(0xFF00294B)
    }
}
