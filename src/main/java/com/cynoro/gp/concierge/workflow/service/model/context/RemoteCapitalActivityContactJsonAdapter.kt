/*
 * Converts RemoteCapitalActivityContact to and from JSON with Moshi. id and full_name are
 * optional: a JSON null or an absent key both leave them null. is_staff is required, and reading
 * fails if it is null or missing. Writing always emits all three keys, including explicit nulls
 * for id and full_name.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

// CODE GENERATED. DO NOT MODIFY
class RemoteCapitalActivityContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCapitalActivityContact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "full_name", "is_staff")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isStaff")

  override fun fromJson(reader: JsonReader): RemoteCapitalActivityContact {
    reader.beginObject()

    var id: Int? = null
    var fullName: String? = null
    var isStaff: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their value.
          reader.skipName()
          reader.skipValue()
        }
        // Nullable delegates return null for a JSON null, so no null check is needed here.
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> {
          isStaff = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStaff",
              "is_staff", reader)
        }
      }
    }
    reader.endObject()
    // Only isStaff can fail at this point, since id and fullName accept null.
    return RemoteCapitalActivityContact(
        id = id,
        fullName = fullName,
        isStaff = isStaff ?: throw Util.missingProperty("isStaff", "is_staff", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteCapitalActivityContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("is_staff")
    booleanAdapter.toJson(writer, value_.isStaff)
    writer.endObject()
  }

  /**
   * Capacity 50 covers the 21-character prefix, the 28-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RemoteCapitalActivityContact")
        .append(')')
  }
}
