/*
 * Holds the type design tokens as plain values on one object: family names and a font feature as
 * strings, then line heights, font sizes, paragraph spacing and weights for each text role.
 * Nothing is computed except the weight aliases, which copy earlier properties while the object
 * initializes. Typography reads the mobile Heading1 size and the heading weights from here.
 */
package com.cynoro.mobile.ink.theme.font

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight

public object Font {
    /**
     * These are names only and load no font; FontFamily builds the Compose families from resource
     * files instead.
     */
    public val globalFamilyBase: String = "Inter var"

    public val globalFamilyProminent: String = "SangBleu Versailles"

    public val globalFamilyCursive: String = "dancingscript"

    public val globalFamilyMonospace: String = "Roboto Mono"

    public val globalFeatureBase: String = "ss01"

    /**
     * Each line height is larger than the matching size below: Display1 sets 28sp text on a 48sp
     * line, and Body1 sets 14sp text on a 24sp line.
     */
    public val globalLeadingDisplay1: TextUnit = 48.sp

    public val globalLeadingDisplay2: TextUnit = 44.sp

    public val globalLeadingHeading1Desktop: TextUnit = 48.sp

    public val globalLeadingHeading1Mobile: TextUnit = 40.sp

    public val globalLeadingHeading2Desktop: TextUnit = 36.sp

    public val globalLeadingHeading2Mobile: TextUnit = 28.sp

    public val globalLeadingHeading3: TextUnit = 28.sp

    public val globalLeadingHeading4: TextUnit = 28.sp

    public val globalLeadingBody1: TextUnit = 24.sp

    public val globalLeadingBody2: TextUnit = 24.sp

    public val globalLeadingBody3: TextUnit = 24.sp

    public val globalLeadingSmall2: TextUnit = 20.sp

    public val globalLeadingSmall1: TextUnit = 20.sp

    public val globalSizeDisplay1: TextUnit = 28.sp

    public val globalSizeDisplay2: TextUnit = 24.sp

    /**
     * Heading1 and Heading2 have Desktop and Mobile sizes; Typography.heading1 uses the Mobile
     * value, 24sp.
     */
    public val globalSizeHeading1Desktop: TextUnit = 28.sp

    public val globalSizeHeading1Mobile: TextUnit = 24.sp

    public val globalSizeHeading2Desktop: TextUnit = 20.sp

    public val globalSizeHeading2Mobile: TextUnit = 18.sp

    public val globalSizeHeading3: TextUnit = 16.sp

    public val globalSizeHeading4: TextUnit = 16.sp

    public val globalSizeBody1: TextUnit = 14.sp

    public val globalSizeBody2: TextUnit = 14.sp

    public val globalSizeBody3: TextUnit = 14.sp

    public val globalSizeSmall1: TextUnit = 12.sp

    public val globalSizeSmall2: TextUnit = 12.sp

    /**
     * Monospace has a size and a weight but no line-height or spacing token.
     */
    public val globalSizeMonospace: TextUnit = 13.sp

    /**
     * Spacing is 16sp for every display and heading role and 8sp for every body and small role.
     */
    public val globalSpacingDisplay1: TextUnit = 16.sp

    public val globalSpacingDisplay2: TextUnit = 16.sp

    public val globalSpacingHeading1: TextUnit = 16.sp

    public val globalSpacingHeading2: TextUnit = 16.sp

    public val globalSpacingHeading3: TextUnit = 16.sp

    public val globalSpacingHeading4: TextUnit = 16.sp

    public val globalSpacingBody1: TextUnit = 8.sp

    public val globalSpacingBody2: TextUnit = 8.sp

    public val globalSpacingBody3: TextUnit = 8.sp

    public val globalSpacingSmall1: TextUnit = 8.sp

    public val globalSpacingSmall2: TextUnit = 8.sp

    /**
     * The weights below are aliases that chain back to three roots: Display1 (W300), Heading1 (W400)
     * and Heading2 (W600). Each alias reads a property declared above it, so this order must be kept.
     */
    public val globalWeightDisplay1: FontWeight = FontWeight.W300

    public val globalWeightDisplay2: FontWeight = globalWeightDisplay1

    public val globalWeightHeading1: FontWeight = FontWeight.W400

    public val globalWeightHeading2: FontWeight = FontWeight.W600

    public val globalWeightHeading3: FontWeight = globalWeightHeading2

    public val globalWeightHeading4: FontWeight = globalWeightHeading1

    /**
     * Body1 resolves through Display2 to Display1, so it is W300.
     */
    public val globalWeightBody1: FontWeight = globalWeightDisplay2

    public val globalWeightBody2: FontWeight = globalWeightHeading3

    public val globalWeightBody3: FontWeight = globalWeightHeading4

    public val globalWeightSmall1: FontWeight = globalWeightBody2

    public val globalWeightSmall2: FontWeight = globalWeightBody3

    /**
     * Monospace follows Small2, Body3, Heading4 and Heading1, so it resolves to W400; Small1 and
     * Body2 instead resolve through Heading3 to W600.
     */
    public val globalWeightMonospace: FontWeight = globalWeightSmall2
}
