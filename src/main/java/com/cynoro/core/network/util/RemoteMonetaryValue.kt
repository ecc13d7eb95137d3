package com.cynoro.core.network.util

import com.cynoro.core.common.util.CurrencyAmount
import com.squareup.moshi.JsonClass
import java.util.Currency

/**
 * Defines a monetary value
 *
 * @property currency ISO 4217 code for the currency
 * @property amount value with decimal precision
 */
@JsonClass(generateAdapter = true)
data class RemoteMonetaryValue(
    val currency: String,
    val amount: String,
) {

    /**
     * An unknown currency code throws IllegalArgumentException, and a non-numeric amount throws
     * NumberFormatException.
     */
    fun toCurrencyAmount(): CurrencyAmount {
        return CurrencyAmount(
            Currency.getInstance(currency),
            amount.toBigDecimal(),
        )
    }

    companion object {
        fun fromCurrencyAmount(currencyAmount: CurrencyAmount): RemoteMonetaryValue {
            return RemoteMonetaryValue(
                currency = currencyAmount.currency.currencyCode,
                amount = currencyAmount.amount.toPlainString(),
            )
        }
    }
}
