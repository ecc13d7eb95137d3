/*
 * Moshi adapter that reads an ISO 4217 code through Currency.getInstance, which throws on an
 * unknown code, and writes the code back, or JSON null for a null currency.
 */
package com.cynoro.core.common.util

import java.util.Currency
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class CurrencyAdapter : JsonAdapter<Currency>() {
  @FromJson
  override fun fromJson(reader: JsonReader): Currency {
    return Currency.getInstance(reader.nextString())
  }

  @ToJson
  override fun toJson(writer: JsonWriter, currency: Currency?) {
    if (currency == null) {
      writer.nullValue()
    } else {
      writer.value(currency.currencyCode)
    }
  }
}
