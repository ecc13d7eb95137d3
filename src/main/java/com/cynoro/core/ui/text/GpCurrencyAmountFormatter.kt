/*
 * Formats a CurrencyAmount in ICU accounting currency style for the given locale, after rounding
 * half-even to numDecimals places.
 */
package com.cynoro.core.ui.text

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.cynoro.core.common.util.CurrencyAmount
import java.math.RoundingMode
import java.util.Locale

class GpCurrencyAmountFormatter(private val locale: Locale = Locale.getDefault(), private val numDecimals: Int = 2) : CurrencyAmountFormatter {
    /**
     * With numDecimals 2, an amount of 1.005 becomes 1.00 before formatting, because the tie goes
     * to the even digit.
     */
    override fun format(amount: CurrencyAmount): String =
        NumberFormat.getInstance(locale, NumberFormat.ACCOUNTINGCURRENCYSTYLE)
            .apply { currency = Currency.getInstance(amount.currency.currencyCode) }
            .also { it.maximumFractionDigits = numDecimals }
            .format(amount.amount.setScale(numDecimals, RoundingMode.HALF_EVEN))
}
