/*
 * Sends a not-now click to the opt-in view model's onNotNowClicked and changes no other state.
 */
package com.cynoro.gp.concierge.app.main

class NotificationNotNowClick(
    private val notificationViewModel: MainActivityViewModel.NotificationOptInViewModel,
) : () -> Unit {
  override fun invoke() {
    notificationViewModel.onNotNowClicked()
  }
}
