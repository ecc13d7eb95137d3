/*
 * Room access to the per-user preference row: a lookup that completes empty when no row exists,
 * and an insert that replaces any row sharing the userId.
 */
package com.cynoro.gp.concierge.notification.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface NotificationPreferenceDao {
  @Query("SELECT * FROM notification_preference WHERE userId = :userId LIMIT 1")
  fun getNotificationPreference(userId: Int): Maybe<NotificationPreferenceEntity>

  /**
   * REPLACE keeps the table at one row per user.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertNotificationPreference(notificationPreferenceEntity: NotificationPreferenceEntity): Completable
}
