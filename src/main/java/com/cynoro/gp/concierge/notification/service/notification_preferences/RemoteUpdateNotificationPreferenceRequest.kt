package com.cynoro.gp.concierge.notification.service.notification_preferences

/**
 * Carries only the enabled flag. The preference it applies to is not in the body.
 */
data class RemoteUpdateNotificationPreferenceRequest(
  val enabled: Boolean,
)
