package com.cynoro.mobile.ink.theme.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Provides the map of [ColorToken] to [Color] for the current composition; defaults to the light colors.
 */
val LocalColors: ProvidableCompositionLocal<Map<ColorToken, Color>> = staticCompositionLocalOf { LightColorsMap }
