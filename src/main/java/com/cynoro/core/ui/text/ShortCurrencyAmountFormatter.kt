/*
 * Amounts whose magnitude is below one million are formatted as whole-number accounting currency
 * through GpCurrencyAmountFormatter. Larger amounts use ICU short compact notation with up to two
 * decimals, and negatives are wrapped in parentheses.
 */
package com.cynoro.core.ui.text

import android.icu.text.CompactDecimalFormat
import android.icu.util.Currency
import com.cynoro.core.common.util.CurrencyAmount
import java.math.BigDecimal
import java.util.Locale

class ShortCurrencyAmountFormatter(private val locale: Locale = Locale.getDefault()) : CurrencyAmountFormatter {
    companion object {
        private val ONE_MILLION = "1000000".toBigDecimal()
    }

    private fun formatCurrencyAccountingStyle(amount: CurrencyAmount): String {
        var formatted =
            CompactDecimalFormat.getInstance(locale, CompactDecimalFormat.CompactStyle.SHORT).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 0
            }.format(
                android.icu.util.CurrencyAmount(
                    amount.amount.abs(),
                    Currency.getInstance(amount.currency.currencyCode),
                ),
            )
        // Compact formatting works on the absolute value, so the sign is restored here as
        // accounting-style parentheses.
        if (amount.amount < BigDecimal.ZERO) {
            formatted = "($formatted)"
        }
        return formatted
    }

    /**
     * The threshold compares magnitude, so -2,500,000 takes the compact path and -999,999 takes
     * the whole-number path.
     */
    override fun format(amount: CurrencyAmount): String =
        if (amount.amount.abs() < ONE_MILLION) {
            GpCurrencyAmountFormatter(locale, 0).format(amount)
        } else {
            formatCurrencyAccountingStyle(amount)
        }
}
