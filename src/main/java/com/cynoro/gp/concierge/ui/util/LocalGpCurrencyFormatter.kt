/*
 * Exposes a default GpCurrencyAmountFormatter that composables read and providers may override.
 */
package com.cynoro.gp.concierge.ui.util

import androidx.compose.runtime.staticCompositionLocalOf
import com.cynoro.core.ui.text.GpCurrencyAmountFormatter

val LocalGpCurrencyAmountFormatter = staticCompositionLocalOf {
    GpCurrencyAmountFormatter()
}
