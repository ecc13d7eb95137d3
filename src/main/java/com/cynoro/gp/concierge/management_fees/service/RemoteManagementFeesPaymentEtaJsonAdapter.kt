/*
 * Reads and writes RemoteManagementFeesPaymentEta as a JSON object with the single key eta. Here
 * the value may be null or absent: both cases yield an object whose eta is null, because no
 * missing-property or unexpected-null check is made. Unknown keys are skipped.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteManagementFeesPaymentEtaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteManagementFeesPaymentEta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eta")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eta")

  public override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesPaymentEta?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eta")
    this.nullableStringAdapter.toJson(writer, value_.eta)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteManagementFeesPaymentEta {
    var eta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The value is assigned as read, so a JSON null replaces any earlier eta, and with a
          // repeated key the last one wins.
          eta = this.nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteManagementFeesPaymentEta(
        eta = eta
    )
  }

  /**
   * The capacity 52 matches the built text: 21 characters of prefix, plus 30 for the type name,
   * plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RemoteManagementFeesPaymentEta").append(')') }
}
