/*
 * Handles an allow click that follows a visit to settings: it clears the await-setting flag, then
 * reports the allow click to the opt-in view model.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.runtime.MutableState

class NotificationAllowAfterSetting(
    private val activity: MainActivity,
    private val awaitSetting: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    awaitSetting.value = false
    activity.viewModel.notificationOptInViewModel.onAllowNotificationsClicked()
  }
}
