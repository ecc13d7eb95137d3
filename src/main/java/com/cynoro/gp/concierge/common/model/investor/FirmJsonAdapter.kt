package com.cynoro.gp.concierge.common.model.investor

import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

public class FirmJsonAdapter(
  moshi: o0,
) : t_2<Firm>() {
  /**
   * Order matters here: index 0 is id and index 1 is name in the read loop below.
   */
  private val options: x_2 = x_2.of("id", "name")

  private val idAdapter: t_2<Firm.Id> = moshi.adapter(Firm.Id::class.java, emptySet(),
      "id")

  private val stringAdapter: t_2<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: z_2): Firm? {
    var id: Firm.Id? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either key throws instead of being stored.
        0 -> id = idAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object only throws here, after the whole object has been read.
    return Firm(
        id = id ?: throw f_2.missingProperty("id", "id", reader),
        name = name ?: throw f_2.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: f0_2, value: Firm?) {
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

  /**
   * 26 is the length of "GeneratedJsonAdapter(Firm)".
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Firm").append(')') }
}
