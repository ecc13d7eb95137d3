package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationCategory
import com.squareup.moshi.Types as c_2
import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

public class RemoteNotificationPreferencesJsonAdapter(moshi: o0) :
  t_2<RemoteNotificationPreferences>() {
  /**
   * Only the preferences key is listed; its index, 0, is the case handled in fromJson.
   */
  private val options: x_2 = x_2.of("preferences")

  private val listOfRemoteNotificationCategoryAdapter: t_2<List<RemoteNotificationCategory>>
      = moshi.adapter(c_2.newParameterizedType(List::class.java, RemoteNotificationCategory::class.java), emptySet(),
      "preferences")

  public override fun toJson(writer: f0_2, value_: RemoteNotificationPreferences?) {
    // A null value is rejected, not written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferences")
    listOfRemoteNotificationCategoryAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }

  public override fun fromJson(reader: z_2): RemoteNotificationPreferences? {
    var preferences: List<RemoteNotificationCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 stores anything; every other result leaves preferences unset.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for preferences fails here.
        0 -> preferences =
            listOfRemoteNotificationCategoryAdapter.fromJson(reader) ?: throw
            f_2.unexpectedNull("preferences", "preferences", reader)
      }
    }
    reader.endObject()
    // A missing preferences key also fails, so an empty list must be sent explicitly.
    return RemoteNotificationPreferences(
        preferences = preferences ?: throw f_2.missingProperty("preferences", "preferences", reader)
    )
  }

  /**
   * Capacity 51 fits the fixed text exactly: 21 + 29 + 1 characters.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences").append(')') }
}
