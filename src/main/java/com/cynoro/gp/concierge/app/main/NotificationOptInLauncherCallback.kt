/*
 * Permission-result callback: a grant triggers the view model's allow action, and a denial
 * triggers its "not now" action.
 */
package com.cynoro.gp.concierge.app.main

private class NotificationOptInLauncherCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.viewModel.notificationOptInViewModel.onAllowNotificationsClicked()
        } else {
            activity.viewModel.notificationOptInViewModel.onNotNowClicked()
        }
    }
}
