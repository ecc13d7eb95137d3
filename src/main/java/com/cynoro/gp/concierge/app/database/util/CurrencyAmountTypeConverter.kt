/*
 * Stores a CurrencyAmount as JSON text through a Moshi adapter and parses that text back. The
 * BigDecimal and Currency adapters it registers define the stored format.
 */
package com.cynoro.gp.concierge.app.database.util

import com.cynoro.core.common.util.BigDecimalAdapter
import com.cynoro.core.common.util.CurrencyAdapter
import com.cynoro.core.common.util.CurrencyAmount
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.util.Currency

class CurrencyAmountTypeConverter {
    /**
     * nullSafe() wraps each adapter so JSON null passes through as null and never reaches
     * BigDecimalAdapter or CurrencyAdapter.
     */
    private val currencyAmountTypeAdapter = Moshi.Builder()
        .apply {
            add(
                BigDecimal::class.java,
                BigDecimalAdapter().nullSafe()
            )
            add(
                Currency::class.java,
                CurrencyAdapter().nullSafe()
            )
        }
        .build()
        .adapter(CurrencyAmount::class.java)

    /**
     * A null amount yields null, so the column stays NULL.
     */
    fun fromCurrencyAmount(currencyAmount: CurrencyAmount?): String? {
        return currencyAmount?.let { currencyAmountTypeAdapter.toJson(it) }
    }

    /**
     * Null text yields null. Text that is not valid CurrencyAmount JSON makes Moshi throw instead
     * of returning a value.
     */
    fun toCurrencyAmount(currencyAmountString: String?): CurrencyAmount? {
        return currencyAmountString?.let { currencyAmountTypeAdapter.fromJson(it) }
    }
}
