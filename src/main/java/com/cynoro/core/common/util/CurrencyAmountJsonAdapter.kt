/*
 * Converts CurrencyAmount to and from a JSON object with a currency and an amount. The Currency
 * and BigDecimal values are handled by whatever adapters the Moshi instance holds for those types;
 * NetworkModule registers nullSafe ones. fromJson accepts the two keys in either order, skips
 * unknown keys and requires both.
 */
package com.cynoro.core.common.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import java.util.Currency

public class CurrencyAmountJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyAmount>() {
  /**
   * selectName returns 0 for currency, 1 for amount and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount")

  private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
      emptySet(), "currency")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(CurrencyAmount)"

  override fun fromJson(reader: JsonReader): CurrencyAmount {
    var currency: Currency? = null
    var amount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With the nullSafe adapters, a JSON null comes back as null, and this line turns it into
        // an error instead of treating the field as absent.
        0 -> currency = currencyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currency", "currency", reader)
        1 -> amount = bigDecimalAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. For example, an object with only an amount throws and names
    // currency.
    return CurrencyAmount(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrencyAmount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes currency before amount; the reader does not depend on that order.
    writer.beginObject()
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
