/*
 * Converts RemoteFAUserResponse to and from JSON, reading the nested user object through the
 * RemoteUser adapter obtained from the Moshi instance. Unknown keys are skipped. A null or absent
 * user or concierge_enabled throws once the object has been read. toJson writes user and then
 * concierge_enabled.
 */
package com.cynoro.core.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteFAUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteFAUserResponse>() {
  /**
   * Index 0 is user and 1 is concierge_enabled, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "concierge_enabled")

  private val remoteUserAdapter: JsonAdapter<RemoteUser> = moshi.adapter(RemoteUser::class.java,
      emptySet(), "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "conciergeEnabled")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RemoteFAUserResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): RemoteFAUserResponse {
    var user: RemoteUser? = null
    var conciergeEnabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Hands the reader to remoteUserAdapter, which consumes the whole nested object before the
        // loop moves on.
        0 -> user = remoteUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        1 -> conciergeEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "conciergeEnabled", "concierge_enabled", reader)
      }
    }
    reader.endObject()
    // A body such as {"user": {...}} without concierge_enabled throws here rather than defaulting
    // to false.
    return RemoteFAUserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        conciergeEnabled = conciergeEnabled ?: throw Util.missingProperty("conciergeEnabled",
            "concierge_enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteFAUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    remoteUserAdapter.toJson(writer, value_.user)
    writer.name("concierge_enabled")
    booleanAdapter.toJson(writer, value_.conciergeEnabled)
    writer.endObject()
  }
}
