package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences.RemoteNotificationCategory
import j8.c_2
import nb.f0_2
import nb.o0
import nb.t_2
import nb.x_2
import nb.z_2
import pb.f_2

public class RemoteNotificationPreferencesJsonAdapter(moshi: o0) :
  t_2<RemoteNotificationPreferences>() {
  /**
   * Only the preferences key is listed; its index, 0, is the case handled in fromJson.
   */
  private val options: x_2 = x_2.a("preferences")

  private val listOfRemoteNotificationCategoryAdapter: t_2<List<RemoteNotificationCategory>>
      = moshi.b(c_2.h0(List::class.java, RemoteNotificationCategory::class.java), emptySet(),
      "preferences")

  public override fun toJson(writer: f0_2, value_: RemoteNotificationPreferences?) {
    // A null value is rejected, not written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.z("preferences")
    listOfRemoteNotificationCategoryAdapter.toJson(writer, value_.preferences)
    writer.o()
  }

  public override fun fromJson(reader: z_2): RemoteNotificationPreferences? {
    var preferences: List<RemoteNotificationCategory>? = null
    reader.d()
    while (reader.t()) {
      // Only index 0 stores anything; every other result leaves preferences unset.
      when (reader.r0(options)) {
        -1 -> {
          reader.t0()
          reader.u0()
        }
        // An explicit null for preferences fails here.
        0 -> preferences =
            listOfRemoteNotificationCategoryAdapter.fromJson(reader) ?: throw
            f_2.m("preferences", "preferences", reader)
      }
    }
    reader.j()
    // A missing preferences key also fails, so an empty list must be sent explicitly.
    return RemoteNotificationPreferences(
        preferences = preferences ?: throw f_2.g("preferences", "preferences", reader)
    )
  }

  /**
   * Capacity 51 fits the fixed text exactly: 21 + 29 + 1 characters.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RemoteNotificationPreferences").append(')') }
}
