/*
 * Moshi serializes this as a JSON object with a single enabled field.
 */
package com.cynoro.gp.concierge.notification.service.notification_preferences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUpdateNotificationPreferenceRequest(
  val enabled: Boolean,
)
