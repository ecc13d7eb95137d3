/*
 * Resolves a color token into a Compose Color from the color map currently provided through
 * LocalColors.
 */
package com.cynoro.mobile.ink.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cynoro.mobile.ink.theme.color.ColorToken
import com.cynoro.mobile.ink.theme.color.LocalColors

object InkTheme {

	@Composable
	fun colorFor(token: ColorToken): Color {
		// If the provided map has no entry for the token, checkNotNull throws
		// IllegalStateException naming the token instead of returning a color.
		val colorWrapper = checkNotNull(LocalColors.current[token]) { "Color not found for token $token" }
		return colorWrapper
	}
}
