/*
 * Wraps content so that every InkTheme.colorFor call inside it reads from the dark or light color
 * map. By default it follows the system dark-theme setting.
 */
package com.cynoro.mobile.ink.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.cynoro.mobile.ink.theme.color.LocalColors
import com.cynoro.mobile.ink.theme.color.DarkColorsMap as darkColorsMap
import com.cynoro.mobile.ink.theme.color.LightColorsMap as lightColorsMap

@Composable
internal fun InkTheme(
	dark: Boolean = isSystemInDarkTheme(),
	content: @Composable () -> Unit) {
	// The map is chosen again on every recomposition, so a change to dark switches all content to
	// the other map.
	CompositionLocalProvider(LocalColors provides if (dark) darkColorsMap else lightColorsMap) {
		content()
	}
}
