package com.cynoro.core.common.util

import java.math.BigDecimal
import nb.FromJson
import nb.JsonAdapter
import nb.JsonReader
import nb.JsonWriter
import nb.ToJson

class BigDecimalAdapter : JsonAdapter<BigDecimal>() {

  @FromJson
  override fun fromJson(reader: JsonReader): BigDecimal {
    return BigDecimal(reader.S())
  }

  @ToJson
  override fun toJson(writer: JsonWriter, decimal: BigDecimal?) {
    if (decimal == null) {
      writer.F()
    } else {
      // toPlainString avoids exponent notation, so 1E+3 is written as "1000".
      writer.p0(decimal.toPlainString())
    }
  }
}
