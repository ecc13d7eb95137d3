/*
 * Holds the Moshi-parsed preferences response, a list of named categories whose entries carry an
 * event_type_id, a name and an enabled flag, and converts it to domain models. toModel keeps only
 * categories whose name matches a NotificationCategoryType value, and converts each entry by
 * matching its name to a NotificationType value.
 */
package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory.NotificationCategoryType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference.NotificationEventId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemoteNotificationPreferences(
    val preferences: List<RemoteNotificationCategory>
) {
    @JsonClass(generateAdapter = true)
    data class RemoteNotificationCategory(
        val name: String,
        val preferences: List<RemoteNotificationPreference>
    )

    @JsonClass(generateAdapter = true)
    data class RemoteNotificationPreference(
        @Json(name = "event_type_id") val id: Int,
        val name: String,
        val enabled: Boolean,
    )

    // Categories with an unknown name map to null; unknown notification types throw.
    private fun toModel(category: RemoteNotificationCategory): NotificationCategory? {
        /**
         * Entries are converted before the category name is checked, so an unknown type throws
         * even inside a category that would otherwise be dropped.
         */
        val remotePreferences = category.preferences.map { preference ->
            val id = NotificationEventId(preference.id)
            val type = NotificationType.values().find { it.value == preference.name }
                ?: throw IllegalArgumentException("Unknown notification type: ${preference.name}")
            UserNotificationPreference(id, type, preference.enabled)
        }
        return NotificationCategory(
            type = NotificationCategoryType.values().find { it.value == category.name }
                ?: return null,
            remotePreferences
        )
    }

    /**
     * Example: one category named with RequestSubmission's value and one with an unrecognized name
     * yield a one-element list; an empty response yields an empty list.
     */
    fun toModel(): List<NotificationCategory> = preferences.mapNotNull { toModel(it) }
}
