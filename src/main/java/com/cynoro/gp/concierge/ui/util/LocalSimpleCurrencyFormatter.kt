package com.cynoro.gp.concierge.ui.util

import androidx.compose.runtime.staticCompositionLocalOf
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter

/**
 * This differs from [LocalShortCurrencyAmountFormatter] in that it
 * shows cents.
 *
 * e.g. "We just transferred your $123.45!"
 */
val LocalSimpleCurrencyAmountFormatter = staticCompositionLocalOf {
    // Two minimum fraction digits keep cents on whole amounts too.
    SimpleCurrencyAmountFormatter(minDigits = 2)
}
