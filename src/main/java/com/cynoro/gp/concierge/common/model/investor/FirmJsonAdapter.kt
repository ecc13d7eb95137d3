/*
 * Converts Firm to and from JSON, handing the id and name fields to adapters looked up from the
 * given Moshi instance. Reading matches keys against a fixed options table and skips unknown keys.
 * It throws when a field is null or missing. Writing always emits id then name.
 */
package com.cynoro.gp.concierge.common.model.investor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class FirmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Firm>() {
  /**
   * The order here fixes the branch numbers in fromJson: 0 is id and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val idAdapter: JsonAdapter<Firm.Id> = moshi.adapter(Firm.Id::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Firm? {
    var id: Firm.Id? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null already threw inside the loop, so a null here means the key never appeared.
    return Firm(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Firm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Firm").append(')') }
}
