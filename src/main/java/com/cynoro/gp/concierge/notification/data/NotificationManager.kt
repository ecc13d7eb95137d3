/*
 * Contract for setting up notifications and for binding, toggling or clearing the current user.
 */
package com.cynoro.gp.concierge.notification.data

interface NotificationManager {
  fun initialize()
  fun setUserId(userId: Int)
  fun setUserNotificationsEnabled(enabled: Boolean)
  fun clearUser()
}
