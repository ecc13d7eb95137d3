/*
 * Moshi adapter for one category object with required name and preferences keys, delegating each
 * value to an adapter obtained from the Moshi instance. Writing emits both keys in that order;
 * reading accepts them in any order, skips unknown keys and keeps the last value for a repeated
 * key.
 */
package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationCategory
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationPreference
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class RemoteNotificationPreferences_RemoteNotificationCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteNotificationCategory>() {
  /**
   * selectName returns 0 for name and 1 for preferences, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "preferences")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfRemoteNotificationPreferenceAdapter:
      JsonAdapter<List<RemoteNotificationPreference>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteNotificationPreference::class.java), emptySet(),
      "preferences")

  public override fun toJson(writer: JsonWriter, value_: RemoteNotificationCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("preferences")
    listOfRemoteNotificationPreferenceAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteNotificationCategory? {
    var name: String? = null
    var preferences: List<RemoteNotificationPreference>? = null
    reader.beginObject()
    // Example: {"preferences": [], "name": "X", "id": 5} gives name X and an empty list, and id is
    // skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while an omitted key fails only after the loop,
        // through missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> preferences =
            listOfRemoteNotificationPreferenceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferences", "preferences", reader)
      }
    }
    reader.endObject()
    // Both fields are checked only after endObject, so a missing name is reported before a missing
    // preferences key.
    return RemoteNotificationCategory(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences", reader)
    )
  }

  /**
   * The capacity of 78 equals the length of the appended text.
   */
  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences.RemoteNotificationCategory").append(')') }
}
