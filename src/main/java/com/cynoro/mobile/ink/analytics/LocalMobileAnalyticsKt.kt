/*
 * Supplies an optional MobileAnalytics through composition; readers get null unless a provider
 * sets one.
 */
@file:JvmName("LocalMobileAnalyticsKt")

package com.cynoro.mobile.ink.analytics

import androidx.compose.runtime.staticCompositionLocalOf

import com.cynoro.analytics.MobileAnalytics

val LocalMobileAnalytics = staticCompositionLocalOf<MobileAnalytics?> { null }
