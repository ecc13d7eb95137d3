/*
 * Reads and writes RemoteManagementFeesDetails.RemoteRelatedTransfer as a JSON object with two
 * keys, id and processing_date, both strings handled by one shared String adapter. fromJson
 * accepts the keys in any order and ignores unknown ones. It builds the transfer only once the
 * object is closed and both values were seen non-null.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RemoteManagementFeesDetails_RemoteRelatedTransferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteManagementFeesDetails.RemoteRelatedTransfer>() {
  /**
   * This order fixes the selectName results: id maps to 0 and processing_date maps to 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "processing_date")

  /**
   * This adapter serves both fields, so processing_date stays a raw string here, with no date
   * parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toJson(writer: JsonWriter, value_: RemoteManagementFeesDetails.RemoteRelatedTransfer?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("processing_date")
    this.stringAdapter.toJson(writer, value_.processingDate)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteManagementFeesDetails.RemoteRelatedTransfer {
    var id: String? = null
    var processingDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for either key throws immediately, while an absent key throws later, after
          // endObject.
          id = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          processingDate = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("processingDate",
              "processing_date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteManagementFeesDetails.RemoteRelatedTransfer(
        id = id ?: throw missingProperty("id", "id", reader),
        processingDate = processingDate ?: throw missingProperty("processingDate", "processing_date",
            reader)
    )
  }

  /**
   * The capacity 71 matches the built text: 21 characters of prefix, plus 49 for the type name,
   * plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("RemoteManagementFeesDetails.RemoteRelatedTransfer").append(')') }
}
