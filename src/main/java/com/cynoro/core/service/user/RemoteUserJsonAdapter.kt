/*
 * Converts RemoteUser to and from a JSON object with an int id and five strings. Values are
 * gathered into a six-slot array indexed by the options list. A null slot means the key was not
 * seen, so one loop can report any missing key. Error messages pair each property name in NAMES
 * with the JSON key at the same index, so the two lists must stay in the same order.
 */
package com.cynoro.core.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteUserJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "uuid", "full_name", "first_name", "last_name", "email")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "analyticsId")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteUser)"

  override fun fromJson(reader: JsonReader): RemoteUser {
    val values = arrayOfNulls<Any>(6)
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id and goes through the int adapter. Indices 1 to 5 are all strings, so the
      // else branch covers them; for example, "first_name" selects 3 and fills values[3].
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> values[0] = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        else -> values[index] = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(NAMES[index], options.strings()[index], reader)
      }
    }
    reader.endObject()
    // Slots are checked in index order, so the first absent key in options order is the one
    // reported. After this loop the casts below cannot meet a null.
    for (index in values.indices) {
      if (values[index] == null) throw Util.missingProperty(NAMES[index], options.strings()[index], reader)
    }
    return RemoteUser(
        id = values[0] as Int,
        analyticsId = values[1] as String,
        fullName = values[2] as String,
        firstName = values[3] as String,
        lastName = values[4] as String,
        email = values[5] as String
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    // This list must follow the options order from index 1. For example, analyticsId is written
    // under options.strings()[1], which is "uuid".
    listOf(value_.analyticsId, value_.fullName, value_.firstName, value_.lastName, value_.email)
        .forEachIndexed { index, text ->
          writer.name(options.strings()[index + 1])
          stringAdapter.toJson(writer, text)
        }
    writer.endObject()
  }

  private companion object {
    /**
     * Kotlin property names, at the same indices as their JSON keys in options.
     */
    val NAMES = arrayOf("id", "analyticsId", "fullName", "firstName", "lastName", "email")
  }
}
