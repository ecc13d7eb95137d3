/*
 * Room row with one user's local notification choice, keyed by userId.
 */
package com.cynoro.gp.concierge.notification.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_preference")
data class NotificationPreferenceEntity(
  @PrimaryKey
  val userId: Int,
  val enabled: Boolean,
  val hasOpted: Boolean,
)
