/*
 * Reads and writes a RemoteFirm as a JSON object whose string keys "id" and "name" are both
 * required and non-null. A single String adapter from Moshi serves both fields. fromJson accepts
 * the keys in any order, ignores unknown keys, and throws if either value is JSON null or never
 * appears. toJson refuses a null RemoteFirm.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RemoteFirmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteFirm>() {
  private val options_: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter_: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(RemoteFirm)") }

  public override fun toJson(writer: JsonWriter, value_: RemoteFirm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter_.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter_.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * For example, {"name":"X"} reaches endObject with id_ still null, so building the result throws
   * the missing-property error for id.
   */
  public override fun fromJson(reader: JsonReader): RemoteFirm? {
    reader.beginObject()
    var id_: String? = null
    var name_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options_)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null fails here, as soon as it is read, rather than later when the object is
        // built.
        0 -> id_ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name_ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
      }
    }

    reader.endObject()
    return RemoteFirm(
      id = id_ ?: throw Util.missingProperty("id", "id", reader),
      name = name_ ?: throw Util.missingProperty("name", "name", reader)
    )
  }
}
