/*
 * Each preference pairs a notification type with its enabled flag, keyed by a wrapped integer
 * event id.
 */
package com.cynoro.gp.concierge.notification.model.user_notification_preference

public data class UserNotificationPreference(
    val id: NotificationEventId,
    val type: NotificationType,
    val enabled: Boolean
) {
    data class NotificationEventId(val id: Int)
}
