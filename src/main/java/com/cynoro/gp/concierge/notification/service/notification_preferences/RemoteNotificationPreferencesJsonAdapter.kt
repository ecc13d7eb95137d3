/*
 * Moshi adapter for the top-level response object, which reads and writes its single preferences
 * array by delegating to a list adapter obtained from the Moshi instance. Reading walks the
 * object's keys, keeps the last preferences value it sees, and fails if that value is null or the
 * key is absent.
 */
package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationCategory
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class RemoteNotificationPreferencesJsonAdapter(moshi: Moshi) :
  JsonAdapter<RemoteNotificationPreferences>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferences")

  private val listOfRemoteNotificationCategoryAdapter: JsonAdapter<List<RemoteNotificationCategory>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteNotificationCategory::class.java), emptySet(),
      "preferences")

  public override fun toJson(writer: JsonWriter, value_: RemoteNotificationPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferences")
    listOfRemoteNotificationCategoryAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RemoteNotificationPreferences? {
    var preferences: List<RemoteNotificationCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values, so {"preferences": [],
      // "extra": 1} reads as an empty list.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> preferences =
            listOfRemoteNotificationCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferences", "preferences", reader)
      }
    }
    // Consumes the closing brace so the reader sits just past this object for any enclosing parse.
    reader.endObject()
    return RemoteNotificationPreferences(
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences", reader)
    )
  }

  /**
   * The capacity of 51 equals the length of the appended text.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences").append(')') }
}
