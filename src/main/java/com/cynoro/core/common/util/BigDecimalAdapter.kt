/*
 * Moshi adapter that reads a decimal from a JSON string and writes it with toPlainString, so 1E+3
 * is written as "1000"; a null decimal writes JSON null.
 */
package com.cynoro.core.common.util

import java.math.BigDecimal
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class BigDecimalAdapter : JsonAdapter<BigDecimal>() {

  @FromJson
  override fun fromJson(reader: JsonReader): BigDecimal {
    return BigDecimal(reader.nextString())
  }

  @ToJson
  override fun toJson(writer: JsonWriter, decimal: BigDecimal?) {
    if (decimal == null) {
      writer.nullValue()
    } else {
      writer.value(decimal.toPlainString())
    }
  }
}
