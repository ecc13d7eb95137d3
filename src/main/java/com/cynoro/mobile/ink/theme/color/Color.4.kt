/*
 * Defines a fixed palette of opaque Compose colors, grouped as stepped scales per hue and reached
 * through the nested Dark object as Color.Dark.<name>. Every value is a 0xAARRGGBB literal whose
 * alpha byte is FF, so each color is fully opaque. There is no shared mutable state and no call
 * order to respect, since the vals are only read once created.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Color declares no members of its own and serves only as a namespace for Dark, so callers never
 * create an instance.
 */
class Color {
    /**
     * Dark is a Kotlin object, so its vals are initialized once, on first access to Dark, and the
     * same instances are shared by every caller.
     */
    object Dark {
        /**
         * In each hue scale the suffix rises from 10 to 100 as the color darkens: turquoise 10 is
         * F8FEFE, close to white, while turquoise 100 is 004453. These literals exceed the Int
         * range, so Kotlin types them as Long, and Compose's Color(Long) reads their bytes as
         * alpha, red, green, blue in that order.
         */
        val GlobalBrandTurquoise10 = ComposeColor(0xFFF8FEFE)

        val GlobalBrandTurquoise20 = ComposeColor(0xFFE8FBFB)

        val GlobalBrandTurquoise30 = ComposeColor(0xFFC9F5F6)

        val GlobalBrandTurquoise40 = ComposeColor(0xFF9CE9EA)

        val GlobalBrandTurquoise50 = ComposeColor(0xFF68D7D9)

        val GlobalBrandTurquoise60 = ComposeColor(0xFF38C2C4)

        val GlobalBrandTurquoise70 = ComposeColor(0xFF15A1A6)

        val GlobalBrandTurquoise80 = ComposeColor(0xFF037E87)

        val GlobalBrandTurquoise90 = ComposeColor(0xFF005F6B)

        val GlobalBrandTurquoise100 = ComposeColor(0xFF004453)

        /**
         * The green scale here holds only steps 80 and 90.
         */
        val GlobalBrandGreen80 = ComposeColor(0xFF156D3B)

        val GlobalBrandGreen90 = ComposeColor(0xFF045624)

        val GlobalBrandLime10 = ComposeColor(0xFFFAFDEE)

        val GlobalBrandLime20 = ComposeColor(0xFFF5FCD5)

        val GlobalBrandLime30 = ComposeColor(0xFFEBFCAC)

        val GlobalBrandLime40 = ComposeColor(0xFFDDFB74)

        val GlobalBrandLime50 = ComposeColor(0xFFC9EC56)

        val GlobalBrandLime60 = ComposeColor(0xFFB1D636)

        val GlobalBrandLime70 = ComposeColor(0xFF94B524)

        val GlobalBrandLime80 = ComposeColor(0xFF738C12)

        val GlobalBrandLime90 = ComposeColor(0xFF536507)

        val GlobalBrandLime100 = ComposeColor(0xFF384202)

        val GlobalBrandYellow10 = ComposeColor(0xFFFFFEF7)

        val GlobalBrandYellow20 = ComposeColor(0xFFFFFCED)

        val GlobalBrandYellow30 = ComposeColor(0xFFFEF8DA)

        val GlobalBrandYellow40 = ComposeColor(0xFFFCEFB6)

        val GlobalBrandYellow50 = ComposeColor(0xFFFBE284)

        val GlobalBrandYellow60 = ComposeColor(0xFFF8D648)

        val GlobalBrandYellow70 = ComposeColor(0xFFDDB31F)

        val GlobalBrandYellow80 = ComposeColor(0xFFB48804)

        val GlobalBrandYellow90 = ComposeColor(0xFF825A00)

        val GlobalBrandYellow100 = ComposeColor(0xFF4D2F00)

        val GlobalBrandOrange10 = ComposeColor(0xFFFFFAF8)

        val GlobalBrandOrange20 = ComposeColor(0xFFFFF3EC)

        val GlobalBrandOrange30 = ComposeColor(0xFFFBDBCA)

        val GlobalBrandOrange40 = ComposeColor(0xFFF7BEA0)

        val GlobalBrandOrange50 = ComposeColor(0xFFF79864)

        val GlobalBrandOrange60 = ComposeColor(0xFFEA711A)

        val GlobalBrandOrange70 = ComposeColor(0xFFC65400)

        val GlobalBrandOrange80 = ComposeColor(0xFFA03B00)

        val GlobalBrandOrange90 = ComposeColor(0xFF772900)

        val GlobalBrandOrange100 = ComposeColor(0xFF4F1A00)

        val GlobalBrandRed10 = ComposeColor(0xFFFFF9F9)

        val GlobalBrandRed20 = ComposeColor(0xFFFFEAEA)

        val GlobalBrandRed30 = ComposeColor(0xFFF6C6C6)

        val GlobalBrandRed40 = ComposeColor(0xFFEEA2A2)

        val GlobalBrandRed50 = ComposeColor(0xFFEC6A6A)

        val GlobalBrandRed60 = ComposeColor(0xFFE23333)

        val GlobalBrandRed70 = ComposeColor(0xFFC52220)

        val GlobalBrandRed80 = ComposeColor(0xFFAA0E16)

        val GlobalBrandRed90 = ComposeColor(0xFF890112)

        val GlobalBrandRed100 = ComposeColor(0xFF610011)

        /**
         * White has no steps; it is pure FFFFFF at full opacity.
         */
        val GlobalBrandWhite = ComposeColor(0xFFFFFFFF)

        // Category 1 uses the same values as the turquoise brand scale.
        val GlobalCategoryCategory1Intensity10 = ComposeColor(0xFFF8FEFE)

        val GlobalCategoryCategory1Intensity20 = ComposeColor(0xFFE8FBFB)

        val GlobalCategoryCategory1Intensity30 = ComposeColor(0xFFC9F5F6)

        val GlobalCategoryCategory1Intensity40 = ComposeColor(0xFF9CE9EA)

        val GlobalCategoryCategory1Intensity50 = ComposeColor(0xFF68D7D9)

        val GlobalCategoryCategory1Intensity60 = ComposeColor(0xFF38C2C4)

        val GlobalCategoryCategory1Intensity70 = ComposeColor(0xFF15A1A6)

        val GlobalCategoryCategory1Intensity80 = ComposeColor(0xFF037E87)

        val GlobalCategoryCategory1Intensity100 = ComposeColor(0xFF004453)
    }
}
