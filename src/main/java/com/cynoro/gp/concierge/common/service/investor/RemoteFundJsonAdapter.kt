/*
 * Converts a RemoteFund to and from a JSON object whose keys "id", "name" and "firm_id" are all
 * required strings. All three share one String adapter from Moshi. toJson writes the keys in that
 * fixed order. fromJson takes them in any order, skips unknown keys, and fails on a JSON null or a
 * missing key. The property firmId maps to the JSON key firm_id in both directions.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class RemoteFundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteFund>() {
  /**
   * This order must stay aligned with the when branches: index 2 is firm_id, which is stored into
   * firmId_.
   */
  private val options_: JsonReader.Options = JsonReader.Options.of("id", "name", "firm_id")

  private val stringAdapter_: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(RemoteFund)") }

  public override fun toJson(writer: JsonWriter, value_: RemoteFund?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter_.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter_.toJson(writer, value_.name)
    writer.name("firm_id")
    stringAdapter_.toJson(writer, value_.firmId)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteFund? {
    reader.beginObject()
    var id_: String? = null
    var name_: String? = null
    var firmId_: String? = null
    // If a key repeats, the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options_)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> id_ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> name_ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> firmId_ = stringAdapter_.fromJson(reader) ?: throw Util.unexpectedNull("firmId", "firm_id",
            reader)
      }
    }

    reader.endObject()
    // For example, {"id":"f1","name":"N"} leaves firmId_ null, so this throws the missing-property
    // error naming firmId and firm_id.
    return RemoteFund(
      id = id_ ?: throw Util.missingProperty("id", "id", reader),
      name = name_ ?: throw Util.missingProperty("name", "name", reader),
      firmId = firmId_ ?: throw Util.missingProperty("firmId", "firm_id", reader)
    )
  }
}
