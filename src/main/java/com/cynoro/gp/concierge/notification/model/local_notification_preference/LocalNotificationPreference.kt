/*
 * Immutable per-user record pairing an enabled flag with a hasOpted flag; equality compares all
 * three fields.
 */
package com.cynoro.gp.concierge.notification.model.local_notification_preference

import com.cynoro.core.model.user.User

data class LocalNotificationPreference(
    val userId: User.Id,
    val enabled: Boolean,
    val hasOpted: Boolean
)
