/*
 * Backs NotificationRepository with two sources: the remote NotificationService for per-event
 * preferences and a Room DAO for the local per-user opt-in row. Local reads turn the DAO's Maybe
 * into a Single by falling back to a "not enabled, not opted" default, and on Android 13+ they
 * also check the notification permission. The opt-in decision is built on that local read, and
 * every local write marks the user as opted.
 */
package com.cynoro.gp.concierge.notification.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.cynoro.core.model.user.User
import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceDao
import com.cynoro.gp.concierge.notification.database.NotificationPreferenceEntity
import com.cynoro.gp.concierge.notification.model.local_notification_preference.LocalNotificationPreference
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import com.cynoro.gp.concierge.notification.service.NotificationService
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteNotificationPreferences
import com.cynoro.gp.concierge.notification.service.notification_preferences.RemoteUpdateNotificationPreferenceRequest
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class NotificationRepositoryImpl(
  private val context: Context,
  private val notificationPreferenceDao: NotificationPreferenceDao,
  private val notificationService: NotificationService,
) : NotificationRepository {
  /**
   * Subscribing local reads and writes on this scheduler moves Room work off the caller's thread.
   */
  private val scheduler: Scheduler = Schedulers.io()

  /**
   * The service response is mapped to model categories through its toModel conversion; no
   * scheduler is applied here.
   */
  override fun fetchUserNotificationPreferences(): Single<List<NotificationCategory>> {
    return notificationService.getUserNotificationPreferences().map(
      { preferences: RemoteNotificationPreferences -> preferences.toModel() },
    )
  }

  /**
   * Worked example: a stored row with enabled = true on API 34 with POST_NOTIFICATIONS denied
   * yields enabled = false, while hasOpted keeps its stored value.
   */
  override fun getLocalNotificationPreference(
    userId: User.Id,
  ): Single<LocalNotificationPreference> {
    // The DAO emits nothing when the user has no row, so defaultIfEmpty is what turns the result
    // into a Single that always emits.
    return (
        notificationPreferenceDao.getNotificationPreference(userId.value).map(
        { preference: NotificationPreferenceEntity ->
          LocalNotificationPreference(
            User.Id(preference.userId),
            // On Android 13+ the stored preference only counts while the notification permission is granted
            preference.enabled && !(
              Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                  context,
                  Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
              ),
            preference.hasOpted,
          )
        },
      )).defaultIfEmpty(
      // Default used when no preference is stored
      LocalNotificationPreference(userId, false, false),
    )
      .subscribeOn(scheduler)
  }

  /**
   * With no stored row, the default has hasOpted = false, so a concierge-enabled user with no
   * record gets true.
   */
  override fun shouldShowNotificationsOptIn(user: User): Single<Boolean> {
    return if (user.conciergeEnabled) {
      getLocalNotificationPreference(user.id).map(
        { preference: LocalNotificationPreference -> !preference.hasOpted },
      )
        .subscribeOn(scheduler)
    } else {
      // Users without concierge enabled are never offered the opt-in, and the database is not
      // queried for them.
      singleOf(false)
    }
  }

  /**
   * hasOpted is written as true whether enabled is true or false, so once this completes
   * shouldShowNotificationsOptIn returns false for that user; the REPLACE insert overwrites any
   * earlier row for the same userId.
   */
  override fun updateLocalNotificationPreference(userId: User.Id, enabled: Boolean): Completable {
    return notificationPreferenceDao.insertNotificationPreference(
      NotificationPreferenceEntity(
        userId = userId.value,
        enabled = enabled,
        hasOpted = true,
      )
    )
      .subscribeOn(scheduler)
  }

  /**
   * Only the event id and the enabled flag are sent to the service; the local row is left
   * unchanged.
   */
  override fun updateUserNotificationPreference(
    notificationEventId: UserNotificationPreference.NotificationEventId,
    enabled: Boolean,
  ): Completable {
    return notificationService.updateNotificationPreference(
      notificationEventId.id,
      RemoteUpdateNotificationPreferenceRequest(enabled),
    )
  }
}
