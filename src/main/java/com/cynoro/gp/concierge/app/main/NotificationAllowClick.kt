/*
 * Handles the notification allow click by choosing, from the current permission status and API
 * level, whether to report the allow, open system settings or launch the system permission
 * request.
 */
package com.cynoro.gp.concierge.app.main

import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
class NotificationAllowClick(
    private val activity: MainActivity,
    private val permissionCheckResult: PermissionState,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val permission: String,
    private val awaitSetting: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    // Runs before the branch, so the request is recorded on every path, even when the permission
    // is already granted.
    activity.viewModel.notificationOptInViewModel.onPermissionRequested()

    when {
      // Branches are checked in order; a granted status reports the allow at once, with no prompt
      // or settings visit.
      permissionCheckResult.status.isGranted -> {
        activity.viewModel.notificationOptInViewModel.onAllowNotificationsClicked()
      }
      permissionCheckResult.status.shouldShowRationale -> {
        // Permission has been denied before but still requestable, go to settings
        awaitSetting.value = true
        activity.openNotificationSettings()
      }

      // TIRAMISU is API 33; reached only when the status is neither granted nor showing a
      // rationale, and the launcher returns the user's choice as a Boolean.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        // We can request permission from the user!
        launcher.launch(permission)

      else -> {
        // Below API 33 the permission can't be requested, go to settings
        awaitSetting.value = true
        activity.openNotificationSettings()
      }
    }
  }
}
