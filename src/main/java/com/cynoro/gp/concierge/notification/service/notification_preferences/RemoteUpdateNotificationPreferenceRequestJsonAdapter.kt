/*
 * Converts the notification-preference update request to and from a JSON object with a single
 * boolean key, enabled. fromJson requires that key, ignores any other key, and builds the request
 * only after the object closes. toJson writes exactly that one key for any non-null value.
 */
package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RemoteUpdateNotificationPreferenceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteUpdateNotificationPreferenceRequest>() {
  /**
   * Index 0 is the only match; every other key comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteUpdateNotificationPreferenceRequest)"

  override fun fromJson(reader: JsonReader): RemoteUpdateNotificationPreferenceRequest {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for enabled throws unexpectedNull at once.
        0 -> enabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
      }
    }
    reader.endObject()
    // An absent key throws missingProperty only here, after endObject; for example {} fails this
    // way.
    return RemoteUpdateNotificationPreferenceRequest(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader))
  }

  override fun toJson(writer: JsonWriter, value_: RemoteUpdateNotificationPreferenceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
