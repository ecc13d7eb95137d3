package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

class RemoteNotificationPreferences_RemoteNotificationPreferenceJsonAdapter(
  moshi: o0,
) : t_2<RemoteNotificationPreferences.RemoteNotificationPreference>() {
  /**
   * fromJson's when branches depend on this key order: index 0 is event_type_id, 1 is name, 2 is
   * enabled.
   */
  private val options: x_2 = x_2.of("event_type_id", "name", "enabled")

  private val intAdapter: t_2<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: t_2<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: t_2<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences.RemoteNotificationPreference").append(')') }

  override fun fromJson(reader: z_2): RemoteNotificationPreferences.RemoteNotificationPreference {
    var id: Int? = null
    var name: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The JSON key event_type_id fills the id property. An explicit null throws and names both
        // the property and the JSON key.
        0 -> id = this.intAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("id", "event_type_id", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("name", "name", reader)
        2 -> enabled = this.booleanAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("enabled", "enabled", reader)
      }
    }
    reader.endObject()
    // All three keys are required, and a missing one throws here. If a key repeats, the last value
    // read wins.
    return RemoteNotificationPreferences.RemoteNotificationPreference(
        id = id ?: throw f_2.missingProperty("id", "event_type_id", reader), 
        name = name ?: throw f_2.missingProperty("name", "name", reader), 
        enabled = enabled ?: throw f_2.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: f0_2, value: RemoteNotificationPreferences.RemoteNotificationPreference?) {
    // Null is rejected rather than written, so nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes id back under event_type_id so fromJson can read the output again.
    writer.name("event_type_id")
    this.intAdapter.toJson(writer, value.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("enabled")
    this.booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
