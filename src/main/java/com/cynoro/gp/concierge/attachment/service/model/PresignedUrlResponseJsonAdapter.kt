/*
 * Converts a PresignedUrlResponse to and from a JSON object with the keys "url" and "fields".
 * fromJson reads the keys in any order into nullable locals. It hands the nested object to the
 * PresignedUrlFields adapter taken from the same Moshi instance, and builds the response only
 * after endObject. toJson writes url first, then fields.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PresignedUrlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresignedUrlResponse>() {
  /**
   * The positions here match the when branches in fromJson: 0 is url and 1 is fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val presignedUrlFieldsAdapter: JsonAdapter<PresignedUrlResponse.PresignedUrlFields> =
      moshi.adapter<PresignedUrlResponse.PresignedUrlFields>(PresignedUrlResponse.PresignedUrlFields::class.java,
      emptySet(), "fields")

  public override fun fromJson(reader: JsonReader): PresignedUrlResponse {
    var url: String? = null
    var fields: PresignedUrlResponse.PresignedUrlFields? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected at once, while an absent key is caught only after
          // the loop.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          fields = presignedUrlFieldsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
              "fields", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {"url":"u"} the loop ends with fields still null, so the second check throws
    // missingProperty for fields.
    return PresignedUrlResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PresignedUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("fields")
    presignedUrlFieldsAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PresignedUrlResponse").append(')') }
}
