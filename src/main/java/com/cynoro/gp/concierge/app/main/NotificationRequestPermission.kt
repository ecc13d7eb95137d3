/*
 * Sends a permission request event to the activity's notification opt-in view model.
 */
package com.cynoro.gp.concierge.app.main

class NotificationRequestPermission(
    private val activity: MainActivity,
) : () -> Unit {
  override fun invoke() {
    activity.viewModel.notificationOptInViewModel.onRequestPermission()
  }
}
