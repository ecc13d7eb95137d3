/*
 * Reads and writes RemoteWorkflowUser as a JSON object with keys id, full_name and is_staff,
 * handing each value to an int, string or boolean adapter taken from the Moshi instance. fromJson
 * fills nullable locals in whatever key order arrives, then builds the object only if all three
 * were seen.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow_user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class RemoteWorkflowUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteWorkflowUser>() {
  /**
   * The position of each name here is the index selectName returns (0, 1, 2) in fromJson, so
   * reordering these names would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "full_name",
      "is_staff")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isStaff")

  override fun toJson(writer: JsonWriter, value_: RemoteWorkflowUser?) {
    if (value_ == null) {
      // Null input is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("is_staff")
    booleanAdapter.toJson(writer, value_.isStaff)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RemoteWorkflowUser {
    var id: Int? = null
    var fullName: String? = null
    var isStaff: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here, while a key that is absent fails later
        // through missingProperty; a repeated key keeps its last value.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fullName",
            "full_name", reader)
        2 -> isStaff = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isStaff",
            "is_staff", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3,"full_name":"A"} reaches here with isStaff still null and throws
    // missingProperty for is_staff.
    return RemoteWorkflowUser(
        id = id ?: throw missingProperty("id", "id", reader),
        fullName = fullName ?: throw missingProperty("fullName", "full_name", reader),
        isStaff = isStaff ?: throw missingProperty("isStaff", "is_staff", reader)
    )
  }

  override fun toString(): String =
      buildString(40) { append("""GeneratedJsonAdapter(RemoteWorkflowUser)""") }
}
