/*
 * Formats a CurrencyAmount as the currency's symbol for the locale, followed by a plain number
 * with configurable fraction digits and rounding.
 */
package com.cynoro.core.ui.text

import com.cynoro.core.common.util.CurrencyAmount
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class SimpleCurrencyAmountFormatter(
    private val locale: Locale = Locale.getDefault(),
    private val minDigits: Int = 2,
    private val maxDigits: Int = Int.MAX_VALUE,
    private val roundingMode: RoundingMode = RoundingMode.HALF_UP,
) : CurrencyAmountFormatter {
    /**
     * The number format is not a currency style, so the symbol is prepended by hand. With the
     * defaults, 3.5 becomes 3.50 and 3.456 stays 3.456.
     */
    override fun format(amount: CurrencyAmount): String =
        NumberFormat.getInstance(locale).apply {
            currency = amount.currency
            minimumFractionDigits = minDigits
            maximumFractionDigits = maxDigits
            setRoundingMode(this@SimpleCurrencyAmountFormatter.roundingMode)
        }.format(amount.amount).let { amount.currency.getSymbol(locale) + it }
}
