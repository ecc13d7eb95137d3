package com.cynoro.gp.concierge.notification.service.notification_preferences

import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

class RemoteNotificationPreferences_RemoteNotificationPreferenceJsonAdapter(
  moshi: o0,
) : t_2<RemoteNotificationPreferences.RemoteNotificationPreference>() {
  /**
   * fromJson's when branches depend on this key order: index 0 is event_type_id, 1 is name, 2 is
   * enabled.
   */
  private val options: x_2 = x_2.a("event_type_id", "name", "enabled")

  private val intAdapter: t_2<Int> = moshi.b(Int::class.java, emptySet(), "id")

  private val stringAdapter: t_2<String> = moshi.b(String::class.java, emptySet(), "name")

  private val booleanAdapter: t_2<Boolean> = moshi.b(Boolean::class.java, emptySet(),
      "enabled")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences.RemoteNotificationPreference").append(')') }

  override fun fromJson(reader: z_2): RemoteNotificationPreferences.RemoteNotificationPreference {
    var id: Int? = null
    var name: String? = null
    var enabled: Boolean? = null
    reader.d()
    while (reader.t()) {
      when (reader.r0(this.options)) {
        -1 -> {
          reader.t0()
          reader.u0()
        }
        // The JSON key event_type_id fills the id property. An explicit null throws and names both
        // the property and the JSON key.
        0 -> id = this.intAdapter.fromJson(reader) ?: throw f_2.m("id", "event_type_id", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw f_2.m("name", "name", reader)
        2 -> enabled = this.booleanAdapter.fromJson(reader) ?: throw f_2.m("enabled", "enabled", reader)
      }
    }
    reader.j()
    // All three keys are required, and a missing one throws here. If a key repeats, the last value
    // read wins.
    return RemoteNotificationPreferences.RemoteNotificationPreference(
        id = id ?: throw f_2.g("id", "event_type_id", reader), 
        name = name ?: throw f_2.g("name", "name", reader), 
        enabled = enabled ?: throw f_2.g("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: f0_2, value: RemoteNotificationPreferences.RemoteNotificationPreference?) {
    // Null is rejected rather than written, so nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // Writes id back under event_type_id so fromJson can read the output again.
    writer.z("event_type_id")
    this.intAdapter.toJson(writer, value.id)
    writer.z("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.z("enabled")
    this.booleanAdapter.toJson(writer, value.enabled)
    writer.o()
  }
}
