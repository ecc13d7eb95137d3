/*
 * Converts a PresignedUrlRequest to and from a JSON object holding one string under the key
 * "filename". Reading keeps a nullable local while scanning the object and builds the value only
 * after the closing brace, so a missing key or a JSON null fails with a Moshi error. Writing emits
 * the same single key.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PresignedUrlRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PresignedUrlRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filename")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fileName")

  public override fun fromJson(reader: JsonReader): PresignedUrlRequest {
    var fileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
              "filename", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent, fileName is still null and this throws. If the key repeats, the last
    // value read wins.
    return PresignedUrlRequest(
        fileName = fileName ?: throw Util.missingProperty("fileName", "filename", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PresignedUrlRequest?) {
    if (value_ == null) {
      // A null value is refused rather than written as JSON null, and the message points callers
      // to nullSafe() for that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.fileName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PresignedUrlRequest").append(')') }
}
