/*
 * Converts one notification preference between a JSON object and its Kotlin value. It reads and
 * writes the keys event_type_id, name and enabled through per-type adapters taken from the Moshi
 * instance it is given. fromJson matches keys by their position in the options list and skips
 * unknown keys. A key that is null or missing throws, and toJson writes all three keys in a fixed
 * order.
 */
package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class RemoteNotificationPreferences_RemoteNotificationPreferenceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteNotificationPreferences.RemoteNotificationPreference>() {
  /**
   * The order here sets the index selectName returns (0 is event_type_id, 1 is name, 2 is
   * enabled), and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_type_id", "name", "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences.RemoteNotificationPreference").append(')') }

  override fun fromJson(reader: JsonReader): RemoteNotificationPreferences.RemoteNotificationPreference {
    var id: Int? = null
    var name: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The result is -1 for a key that is not in options, so both key and value are skipped; an
      // extra "priority" field, for example, is ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The JSON key event_type_id fills the property id, and a literal null throws instead of
        // leaving the local unset.
        0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "event_type_id", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> enabled = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty naming both
    // the property and its JSON key.
    return RemoteNotificationPreferences.RemoteNotificationPreference(
        id = id ?: throw Util.missingProperty("id", "event_type_id", reader), 
        name = name ?: throw Util.missingProperty("name", "name", reader), 
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteNotificationPreferences.RemoteNotificationPreference?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_type_id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
