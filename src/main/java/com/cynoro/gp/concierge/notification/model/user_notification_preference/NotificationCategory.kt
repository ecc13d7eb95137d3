/*
 * Groups user preferences under a category type whose string value must exactly equal a remote
 * category name, since RemoteNotificationPreferences.toModel drops categories with no match.
 */
package com.cynoro.gp.concierge.notification.model.user_notification_preference

import com.cynoro.core.common.util.ValueEnum

public data class NotificationCategory(
    val type: NotificationCategoryType,
    val preferences: List<UserNotificationPreference>
) {
    enum class NotificationCategoryType(override val value: String) : ValueEnum {
        RequestSubmission("You successfully submitted a task"),
        RequestUpdates("The Fund Admin team has sent you an update"),
        RequestCompletion("The task you submitted has been completed");
    }
}
