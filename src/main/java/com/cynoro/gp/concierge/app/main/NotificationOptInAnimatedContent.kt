/*
 * Entry point for the notification opt-in screen, callable only inside an animated visibility
 * scope. It wraps NotificationOptInContent in ConciergeMaterial3Theme and passes the permission
 * state, activity and view model straight through unchanged.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun AnimatedVisibilityScope.NotificationOptInAnimatedContent(
    permissionCheckResult: PermissionState,
    activity: MainActivity,
    notificationOptInViewModel: MainActivityViewModel.NotificationOptInViewModel
) {
    // Everything in this lambda is composed under the app theme, and the nested content reads
    // MaterialTheme colours from it.
    ConciergeMaterial3Theme {
        NotificationOptInContent(
            permissionCheckResult = permissionCheckResult,
            activity = activity,
            notificationOptInViewModel = notificationOptInViewModel
        )
    }
}
