/*
 * Formats fractions as percentages with at most two decimals, so 0.1234 becomes 12.34%.
 */
package com.cynoro.gp.concierge.ui.util

import androidx.compose.runtime.staticCompositionLocalOf
import java.text.NumberFormat

val LocalPercentageFormatter = staticCompositionLocalOf {
    NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = 2
    }
}
