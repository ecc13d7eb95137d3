/*
 * Composition local holding the current Screen, or null when none is provided.
 */
@file:JvmName("LocalScreenKt")

package com.cynoro.mobile.ink.analytics

import androidx.compose.runtime.staticCompositionLocalOf

import com.cynoro.analytics.Screen

val LocalScreen = staticCompositionLocalOf<Screen?> { null }
