/*
 * Contract for reading and changing notification preferences: remote per-event settings from the
 * service, plus a local per-user record of whether notifications are enabled and whether the user
 * has answered the opt-in.
 */
package com.cynoro.gp.concierge.notification.data

import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.notification.model.local_notification_preference.LocalNotificationPreference
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NotificationRepository {
  fun fetchUserNotificationPreferences(): Single<List<NotificationCategory>>
  /**
   * Answers whether the opt-in prompt should be shown to this user.
   */
  fun shouldShowNotificationsOptIn(user: User): Single<Boolean>
  fun getLocalNotificationPreference(userId: User.Id): Single<LocalNotificationPreference>
  /**
   * Records the local choice for one user; implementations may treat any call as the user having
   * opted.
   */
  fun updateLocalNotificationPreference(userId: User.Id, enabled: Boolean): Completable
  fun updateUserNotificationPreference(
    notificationEventId: UserNotificationPreference.NotificationEventId,
    enabled: Boolean,
  ): Completable
}
