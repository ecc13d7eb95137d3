/*
 * Holds light-theme colour tokens as read-only properties of nested singleton objects. Each token
 * is either an opaque ARGB literal or an alias that reads another token. Kotlin initialises an
 * object's properties in declaration order, so an alias can only see values that are declared
 * above it.
 */
package com.cynoro.mobile.ink.theme.color

import androidx.compose.ui.graphics.Color as ComposeColor

object Color {
    object Light {
        /**
         * Each literal is passed as a Long in 0xAARRGGBB form. The leading FF gives alpha 255,
         * fully opaque, so 0xFFECEBEB means red 0xEC, green 0xEB and blue 0xEB.
         */
        val GlobalBackgroundInputBaseDefault = ComposeColor(0xFFFFFFFF)
        val GlobalBackgroundInputBaseDisabled = ComposeColor(0xFFECEBEB)
        val GlobalBackgroundShinePrimaryDefault = ComposeColor(0xFFECEBEB)
        val GlobalBackgroundShineSecondaryDefault = ComposeColor(0xFFF7F7F7)
        val GlobalBorderCtaPrimaryDefault = GlobalBackgroundContainerTransparentDefault
        /**
         * This token, the Danger border pair, the Inverse default border and the
         * container-transparent border below form one chain of aliases back to
         * GlobalBorderCtaPrimaryDefault. Changing that one token moves all of them together.
         */
        val GlobalBorderCtaPrimaryHover = GlobalBorderCtaPrimaryDefault
        val GlobalBorderCtaSecondaryDefault = ComposeColor(0xFFD6D5D5)
        /**
         * Shares its value with the informational intensity-40 border and GlobalBrandBlue40, but
         * through a separate literal, so editing one leaves the others unchanged.
         */
        val GlobalBorderCtaSecondaryHover = ComposeColor(0xFF9EC6DE)
        val GlobalBorderCtaSecondaryDown = ComposeColor(0xFF003C6B)
        val GlobalBorderCtaDangerDefault = GlobalBorderCtaPrimaryHover
        val GlobalBorderCtaDangerHover = GlobalBorderCtaDangerDefault
        val GlobalBorderCtaInverseDefault = GlobalBorderCtaDangerHover
        val GlobalBorderCtaInverseDown = ComposeColor(0xFF38C2C4)
        /**
         * Equal to the Down state above, but as an independent literal rather than an alias.
         */
        val GlobalBorderCtaInverseKeyboardfocus = ComposeColor(0xFF38C2C4)
        val GlobalBorderSeparationWeakDefault = ComposeColor(0xFFECEBEB)
        val GlobalBorderSeparationRegularDefault = ComposeColor(0xFFD6D5D5)
        val GlobalBorderSeparationStrongDefault = ComposeColor(0xFFBBB9B9)
        val GlobalBorderInputBaseDefault = ComposeColor(0xFFD6D5D5)
        val GlobalBorderInputBaseHover = ComposeColor(0xFF797675)
        val GlobalBorderInputBaseDown = ComposeColor(0xFF3A81C2)
        val GlobalBorderInputBaseDisabled = ComposeColor(0xFFECEBEB)
        val GlobalBorderInputInvalidDefault = ComposeColor(0xFFEC6A6A)
        val GlobalBorderFeedbackPositiveIntensity50Default = ComposeColor(0xFF79C298)
        val GlobalBorderFeedbackNegativeIntensity30Default = ComposeColor(0xFFF6C6C6)
        val GlobalBorderFeedbackNegativeIntensity50Default = ComposeColor(0xFFEC6A6A)
        val GlobalBorderFeedbackNoticeIntensity50Default = ComposeColor(0xFFF79864)
        val GlobalBorderFeedbackPendingIntensity60Default = ComposeColor(0xFFF8D648)
        val GlobalBorderFeedbackNeutralIntensity90Default = ComposeColor(0xFF3D3B3B)
        val GlobalBorderFeedbackInformationalIntensity40Default = ComposeColor(0xFF9EC6DE)
        val GlobalBorderFeedbackInformationalIntensity70Default = ComposeColor(0xFF1668AF)
        val GlobalBorderFeedbackStaffDefault = ComposeColor(0xFFEA711A)
        val GlobalBorderProgressionBaseDefault = ComposeColor(0xFF797675)
        val GlobalBorderProgressionBaseHover = ComposeColor(0xFF3D3B3B)
        val GlobalBorderProgressionBaseDisabled = ComposeColor(0xFFBBB9B9)
        val GlobalBorderProgressionBaseSelected = ComposeColor(0xFF3A81C2)
        val GlobalBorderContainerBaseDefault = ComposeColor(0xFFECEBEB)
        /**
         * Reads GlobalBorderCtaInverseDefault, which is declared earlier and is therefore already
         * initialised when this property is set.
         */
        val GlobalBorderContainerTransparentDefault = GlobalBorderCtaInverseDefault
        /**
         * Each brand scale steps from its lightest value at 10 to its darkest at 100. The brown
         * scale shown jumps straight from 60 to 100.
         */
        val GlobalBrandBlue10 = ComposeColor(0xFFEDF4F7)
        val GlobalBrandBlue20 = ComposeColor(0xFFE3EEF3)
        val GlobalBrandBlue30 = ComposeColor(0xFFCCE0EA)
        val GlobalBrandBlue40 = ComposeColor(0xFF9EC6DE)
        val GlobalBrandBlue50 = ComposeColor(0xFF68A2D3)
        val GlobalBrandBlue60 = ComposeColor(0xFF3A81C2)
        val GlobalBrandBlue70 = ComposeColor(0xFF1668AF)
        val GlobalBrandBlue80 = ComposeColor(0xFF00528E)
        val GlobalBrandBlue90 = ComposeColor(0xFF003C6B)
        val GlobalBrandBlue100 = ComposeColor(0xFF00294B)
        val GlobalBrandBrown10 = ComposeColor(0xFFFAF8F6)
        val GlobalBrandBrown20 = ComposeColor(0xFFF9F4F0)
        val GlobalBrandBrown30 = ComposeColor(0xFFF5E7D9)
        val GlobalBrandBrown40 = ComposeColor(0xFFEEDBCA)
        val GlobalBrandBrown50 = ComposeColor(0xFFE4C4A6)
        val GlobalBrandBrown60 = ComposeColor(0xFFBA8D63)
        val GlobalBrandBrown100 = ComposeColor(0xFF321E13)
        /**
         * Pure opaque black, kept outside the numbered scales.
         */
        val GlobalBrandBlack = ComposeColor(0xFF000000)
    }

}
