package com.cynoro.core.ui.text

import android.content.Context
import com.cynoro.core.ui.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Whole numbers get no decimals; others round HALF_UP to at most two, e.g. 3.000 → "3", 1.50 →
 * "1.5", 2.005 → "2.01".
 */
fun BigDecimal.toFormattedDecimalString() =
    NumberFormat.getInstance(Locale.getDefault()).format(
        if (stripTrailingZeros().scale() <= 0) {
            // If the number is an integer format with no decimal places
            setScale(0)
        } else {
            // If the number has decimal places, round to at most two decimal places
            setScale(2, RoundingMode.HALF_UP).stripTrailingZeros()
        },
    )

/**
 * HALF_EVEN and trailing zeros are kept, e.g. 2.345 → 2.34, 3 → 3.00.
 */
fun BigDecimal.toMultiple(
    context: Context,
    maximumDecimals: Int = 2,
) = context.getString(R.string.common_x_x, setScale(maximumDecimals, RoundingMode.HALF_EVEN))

/**
 * The value is a fraction, e.g. 0.125 → "12.5%" in en-US.
 */
fun BigDecimal.toPercent(maximumDecimals: Int = 2) =
    NumberFormat.getPercentInstance().apply {
        maximumFractionDigits = maximumDecimals
        minimumFractionDigits = 0
    }.format(this)
