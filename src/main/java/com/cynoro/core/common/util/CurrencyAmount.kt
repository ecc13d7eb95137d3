/*
 * Money value pairing a Currency with a BigDecimal amount, serializable and with a generated Moshi
 * adapter. Arithmetic returns new instances; plus and minus require the same currency and throw
 * IllegalArgumentException otherwise, while the times overloads scale by whole numbers. Equality
 * ignores the decimal scale.
 */
package com.cynoro.core.common.util

import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Currency
import java.util.Locale
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyAmount(
  val currency: Currency,
  val amount: BigDecimal
) : Serializable {

  constructor(currency: Currency, amount: Int) : this(
    currency = currency,
    amount = amount.toBigDecimal()
  )

  constructor(currency: Currency, amount: Long) : this(
    currency = currency,
    amount = amount.toBigDecimal()
  )

  fun times(multiplier: Int): CurrencyAmount {
    return CurrencyAmount(
      currency = currency,
      amount = amount * multiplier.toBigDecimal()
    )
  }

  fun times(multiplier: Long): CurrencyAmount {
    return CurrencyAmount(
      currency = currency,
      amount = amount * multiplier.toBigDecimal()
    )
  }

  fun times(multiplier: BigInteger): CurrencyAmount {
    return CurrencyAmount(
      currency = currency,
      amount = amount * multiplier.toBigDecimal()
    )
  }

  /************************************************************************************************
   * Overrides
   ***********************************************************************************************/
  override fun equals(other: Any?): Boolean {
    if (other !is CurrencyAmount) return false

    // Uses compareTo rather than BigDecimal.equals, so USD 1.0 and USD 1.00 are equal, where
    // BigDecimal.equals would treat them as different.
    return currency == other.currency && amount.compareTo(other.amount) == 0
  }

  override fun hashCode(): Int {
    return currency.hashCode() * 31 + amount.toDouble().hashCode()
  }

  operator fun minus(decrement: CurrencyAmount): CurrencyAmount {
    // Subtracting EUR 2 from USD 5 throws here rather than yielding 3 in either currency.
    if (decrement.currency != currency) {
      throw IllegalArgumentException("Cannot subtract $currency and ${decrement.currency} amounts")
    }

    return CurrencyAmount(
      currency = currency,
      amount = (amount - decrement.amount)
    )
  }

  operator fun plus(increment: CurrencyAmount): CurrencyAmount {
    if (increment.currency != currency) {
      throw IllegalArgumentException("Cannot add $currency and ${increment.currency} amounts")
    }

    return CurrencyAmount(
      currency = currency,
      amount = (amount + increment.amount)
    )
  }

  companion object {
    /**
     * Locale.US resolves to the USD currency.
     */
    val ZeroUsDollar = CurrencyAmount.usd(0)

    fun usd(amount: Int): CurrencyAmount {
      return CurrencyAmount(
        currency = Currency.getInstance(Locale.US),
        amount = amount
      )
    }

    fun usd(amount: Long): CurrencyAmount {
      return CurrencyAmount(
        currency = Currency.getInstance(Locale.US),
        amount = amount
      )
    }

    fun usd(amount: BigDecimal): CurrencyAmount {
      return CurrencyAmount(
        currency = Currency.getInstance(Locale.US),
        amount = amount
      )
    }

    /**
     * Maps each element, drops nulls and adds up the rest. It returns null for an empty or
     * all-null input, and also when currencies differ, because plus then throws. For USD 1, null
     * and USD 2 it returns USD 3.
     */
    inline fun <T> Iterable<T>.sumCurrencyAmount(selector: (T) -> CurrencyAmount?): CurrencyAmount? {
      return mapNotNull(selector)
        .takeIf { it.isNotEmpty() }
        ?.let {
          @Suppress("TooGenericExceptionCaught")
          try {
            it.reduce { acc, amount -> acc + amount }
          } catch (@SuppressWarnings("EmptyCatchBlock") e: IllegalArgumentException) {
            // Mixed currencies cannot be summed
            null
          }
        }
    }
  }
}
