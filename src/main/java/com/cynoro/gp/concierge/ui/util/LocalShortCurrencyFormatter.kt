/*
 * Exposes a default ShortCurrencyAmountFormatter that composables read and an enclosing provider
 * may override.
 */
package com.cynoro.gp.concierge.ui.util

import androidx.compose.runtime.staticCompositionLocalOf
import com.cynoro.core.ui.text.ShortCurrencyAmountFormatter

val LocalShortCurrencyAmountFormatter = staticCompositionLocalOf {
    ShortCurrencyAmountFormatter()
}
