/*
 * Builds the one navigation action from the notification preferences screen to the
 * enable-notifications bottom sheet, as action-only NavDirections with no arguments.
 */
package com.cynoro.gp.concierge.notification.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NotificationPreferencesFragmentDirections private constructor() {
  public companion object {
    public fun
        actionNotificationPreferencesFragmentToEnableNotificationsBottomSheetFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_notificationPreferencesFragment_to_enableNotificationsBottomSheetFragment)
  }
}
