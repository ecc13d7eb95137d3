package com.cynoro.gp.concierge.notification.data

import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.notification.model.local_notification_preference.LocalNotificationPreference
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Single as u_2

interface NotificationRepository {
  fun fetchUserNotificationPreferences(): u_2<List<NotificationCategory>>
  /**
   * The result depends on the user's concierge setting as well as on the stored local preference.
   */
  fun shouldShowNotificationsOptIn(user: User): u_2<Boolean>
  fun getLocalNotificationPreference(userId: User.Id): u_2<LocalNotificationPreference>
  /**
   * In the implementation, any call also marks the user as having opted.
   */
  fun updateLocalNotificationPreference(userId: User.Id, enabled: Boolean): a_2
  /**
   * This is the remote preference for one event, separate from the local per-user preference.
   */
  fun updateUserNotificationPreference(
    notificationEventId: UserNotificationPreference.NotificationEventId,
    enabled: Boolean,
  ): a_2
}
