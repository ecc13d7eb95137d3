/*
 * Converts RemoteCartaUser to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson gathers each known key into a nullable local and skips unknown keys. Only after the
 * object closes does it build the result, throwing if any of the six fields is missing. toJson
 * writes every field under its snake_case key in a fixed order.
 */
package com.cynoro.core.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteCartaUserJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteCartaUser>() {
  /**
   * Key order fixes the indexes that selectName returns: 0 is id through 5 for analytics_id, so
   * reordering here means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "first_name", "last_name", "email", "signature", "analytics_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * One shared String adapter reads and writes all five text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RemoteCartaUser").append(')')
    }

  override fun fromJson(reader: JsonReader): RemoteCartaUser {
    var id: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var signature: String? = null
    var analyticsId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options; skipping both the name and the value lets unrecognized
      // server fields pass without error.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws at once, naming both the Kotlin property and the JSON key.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        4 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
            "signature", reader)
        5 -> analyticsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "analyticsId", "analytics_id", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so a body without "signature" throws
    // missingProperty here after the whole object has been read.
    return RemoteCartaUser(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
        analyticsId = analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteCartaUser?) {
    // Null input is rejected; wrapping the adapter with nullSafe() is the way to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("signature")
    stringAdapter.toJson(writer, value_.signature)
    writer.name("analytics_id")
    stringAdapter.toJson(writer, value_.analyticsId)
    writer.endObject()
  }
}
