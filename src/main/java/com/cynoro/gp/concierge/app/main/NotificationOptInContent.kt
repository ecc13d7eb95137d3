/*
 * Hosts the opt-in screen in a full-width ConstraintLayout with the theme background colour and
 * 16dp horizontal and 24dp vertical padding. Its scope, with the permission state, activity and
 * view model, is handed to NotificationOptInConstraintContent.
 */
package com.cynoro.gp.concierge.app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun NotificationOptInContent(
    permissionCheckResult: PermissionState,
    activity: MainActivity,
    notificationOptInViewModel: MainActivityViewModel.NotificationOptInViewModel
) {
    // Background comes before padding in the modifier chain, so the colour also fills the padded
    // margin.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // Must be called inside this lambda, because it needs the ConstraintLayoutScope receiver
        // to create and link its references.
        NotificationOptInConstraintContent(
            permissionCheckResult = permissionCheckResult,
            activity = activity,
            model = notificationOptInViewModel
        )
    }
}
