package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationCategory
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationPreference
import com.squareup.moshi.Types as c_2
import com.squareup.moshi.JsonWriter as f0_2
import com.squareup.moshi.Moshi as o0
import com.squareup.moshi.JsonAdapter as t_2
import com.squareup.moshi.JsonReader.Options as x_2
import com.squareup.moshi.JsonReader as z_2
import com.squareup.moshi.internal.Util as f_2

public class RemoteNotificationPreferences_RemoteNotificationCategoryJsonAdapter(moshi: o0) : t_2<RemoteNotificationCategory>() {
  /**
   * The order fixes the indexes used in fromJson: 0 is name, 1 is preferences.
   */
  private val options: x_2 = x_2.of("name", "preferences")

  private val stringAdapter: t_2<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val listOfRemoteNotificationPreferenceAdapter:
      t_2<List<RemoteNotificationPreference>> =
      moshi.adapter(c_2.newParameterizedType(List::class.java, RemoteNotificationPreference::class.java), emptySet(),
      "preferences")

  public override fun toJson(writer: f0_2, value_: RemoteNotificationCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes name before preferences, matching the options order.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("preferences")
    listOfRemoteNotificationPreferenceAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }

  public override fun fromJson(reader: z_2): RemoteNotificationCategory? {
    var name: String? = null
    var preferences: List<RemoteNotificationPreference>? = null
    reader.beginObject()
    // Keys may come in any order; if a key repeats, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null name is rejected here, unlike an unknown name, which toModel later turns into a
        // dropped category.
        0 -> name = stringAdapter.fromJson(reader) ?: throw f_2.unexpectedNull("name", "name",
            reader)
        1 -> preferences =
            listOfRemoteNotificationPreferenceAdapter.fromJson(reader) ?: throw
            f_2.unexpectedNull("preferences", "preferences", reader)
      }
    }
    reader.endObject()
    // Both keys are required; an empty preferences list is accepted.
    return RemoteNotificationCategory(
        name = name ?: throw f_2.missingProperty("name", "name", reader),
        preferences = preferences ?: throw f_2.missingProperty("preferences", "preferences", reader)
    )
  }

  /**
   * Capacity 78 = 21 + 56 + 1 characters of fixed text.
   */
  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences.RemoteNotificationCategory").append(')') }
}
