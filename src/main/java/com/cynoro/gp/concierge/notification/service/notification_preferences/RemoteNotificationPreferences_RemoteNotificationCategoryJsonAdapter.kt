package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationCategory
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationPreference
import j8.c_2
import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

public class RemoteNotificationPreferences_RemoteNotificationCategoryJsonAdapter(moshi: o0) : t_2<RemoteNotificationCategory>() {
  /**
   * The order fixes the indexes used in fromJson: 0 is name, 1 is preferences.
   */
  private val options: x_2 = x_2.a("name", "preferences")

  private val stringAdapter: t_2<String> = moshi.b(String::class.java,
      emptySet(), "name")

  private val listOfRemoteNotificationPreferenceAdapter:
      t_2<List<RemoteNotificationPreference>> =
      moshi.b(c_2.h0(List::class.java, RemoteNotificationPreference::class.java), emptySet(),
      "preferences")

  public override fun toJson(writer: f0_2, value_: RemoteNotificationCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes name before preferences, matching the options order.
    writer.d()
    writer.z("name")
    stringAdapter.toJson(writer, value_.name)
    writer.z("preferences")
    listOfRemoteNotificationPreferenceAdapter.toJson(writer, value_.preferences)
    writer.o()
  }

  public override fun fromJson(reader: z_2): RemoteNotificationCategory? {
    var name: String? = null
    var preferences: List<RemoteNotificationPreference>? = null
    reader.d()
    // Keys may come in any order; if a key repeats, the last value wins.
    while (reader.t()) {
      when (reader.r0(options)) {
        -1 -> {
          reader.t0()
          reader.u0()
        }
        // A null name is rejected here, unlike an unknown name, which toModel later turns into a
        // dropped category.
        0 -> name = stringAdapter.fromJson(reader) ?: throw f_2.m("name", "name",
            reader)
        1 -> preferences =
            listOfRemoteNotificationPreferenceAdapter.fromJson(reader) ?: throw
            f_2.m("preferences", "preferences", reader)
      }
    }
    reader.j()
    // Both keys are required; an empty preferences list is accepted.
    return RemoteNotificationCategory(
        name = name ?: throw f_2.g("name", "name", reader),
        preferences = preferences ?: throw f_2.g("preferences", "preferences", reader)
    )
  }

  /**
   * Capacity 78 = 21 + 56 + 1 characters of fixed text.
   */
  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences.RemoteNotificationCategory").append(')') }
}
