/*
 * Converts a RemoteBankAccountBalance to and from a JSON object with the keys "amount" and
 * "currency". Each value is passed to an adapter taken from the Moshi instance when this adapter
 * is built. toJson writes both keys in a fixed order and hands amount to its adapter as is, even
 * when it is null. fromJson accepts the keys in any order, skips unknown ones and builds the
 * balance only after the closing brace. Currency is required, so a null or absent currency throws;
 * amount may be null or missing.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal
import java.util.Currency

public class RemoteBankAccount_RemoteBankAccountBalanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteBankAccount.RemoteBankAccountBalance>() {
  /**
   * The indices here are what selectName returns: 0 is amount and 1 is currency, so reordering
   * this list breaks the branches in fromJson.
   */
  private val options_: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  private val nullableBigDecimalAdapter_: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val currencyAdapter_: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(),
      "currency")

  override fun toString(): String =
      buildString(64) { append("GeneratedJsonAdapter(RemoteBankAccount.RemoteBankAccountBalance)") }

  public override fun toJson(writer: JsonWriter,
      value_: RemoteBankAccount.RemoteBankAccountBalance?) {
    // A null balance is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableBigDecimalAdapter_.toJson(writer, value_.amount)
    writer.name("currency")
    currencyAdapter_.toJson(writer, value_.currency)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteBankAccount.RemoteBankAccountBalance? {
    reader.beginObject()
    var amount_: BigDecimal? = null
    var currency_: Currency? = null
    // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options_)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> amount_ = nullableBigDecimalAdapter_.fromJson(reader)

        1 -> currency_ = currencyAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
      }
    }

    // The closing brace is consumed before returning, which leaves the reader positioned after
    // this object for the caller.
    reader.endObject()
    return RemoteBankAccount.RemoteBankAccountBalance(
      amount = amount_,
      currency = currency_ ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }
}
