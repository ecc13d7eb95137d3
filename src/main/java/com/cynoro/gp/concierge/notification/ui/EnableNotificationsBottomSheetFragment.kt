/*
 * Shows a bottom sheet asking the user to turn on notifications, picking its text and button
 * action from the POST_NOTIFICATIONS permission state and the API level. If permission is already
 * granted, the main button confirms through the view model. On Android 13 and above it launches
 * the system permission request, and when a rationale applies or the API is older it opens the
 * app's notification settings. The permission result and the Not now link both report to the view
 * model, which decides what happens next.
 */
package com.cynoro.gp.concierge.notification.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Modal
import com.cynoro.gp.concierge.ui.component.bottom_sheet.ConciergeBottomSheet
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnableNotificationsBottomSheetFragment : Hilt_EnableNotificationsBottomSheetFragment<EnableNotificationsBottomSheetViewModel>() {

  override val viewModel: EnableNotificationsBottomSheetViewModel by viewModels()
  override val modalName = Modal.VcMobileEnableNotificationsBottomSheet

  @OptIn(ExperimentalPermissionsApi::class)
  override val content: @Composable () -> Unit = @Composable {
    ConciergeBottomSheet(bottomSheetTitle = getString(R.string.gp_concierge_notification_preferences_enable_notifications_title)) {
      // Both the description and the button read this status, so they follow the current
      // permission state.
      val permissionCheckResult = rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)

      Text(
        text = if (permissionCheckResult.status.isGranted) {
          getString(R.string.gp_concierge_notification_preferences_enable_notifications_descriptions)
        } else {
          getString(R.string.gp_concierge_notification_preferences_enable_notifications_device_disabled_description)
        },
        modifier = Modifier
          .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        color = ConciergeColor.gray70,
        style = ConciergeTypography.body,
      )

      // When permission is granted through this launcher, the result is handled like tapping
      // enable; when it is denied, it is handled like Not now.
      val notificationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
          if (isGranted) {
            viewModel.onEnableNotificationsClicked()
          } else {
            viewModel.onNotNowClicked()
          }
        },
      )

      // Button title depends on permission state and API level
      val buttonText =
        when {
          // These branches mirror the onClick when below, so the label always matches the action;
          // change both together.
          permissionCheckResult.status.isGranted -> getString(R.string.gp_concierge_enable_notifications_title)
          // If permission was denied on first try "Go to settings" button will be displayed
          permissionCheckResult.status.shouldShowRationale -> getString(R.string.settings_go_to_settings_title)
          // On Android 13 and above with no rationale pending, the system dialog can still be
          // requested, so the enable label is shown.
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getString(R.string.gp_concierge_enable_notifications_title)
          else -> getString(R.string.settings_go_to_settings_title)
        }

      Button(
        buttonText = buttonText,
        onClick = {
          when {
            permissionCheckResult.status.isGranted -> {
              viewModel.onEnableNotificationsClicked()
            }
            // After an earlier denial, the user is sent to settings instead of being asked again.
            permissionCheckResult.status.shouldShowRationale -> {
              openSettings()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
              notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> {
              openSettings()
            }
          }
        },
        modifier = Modifier
          .padding(top = 24.dp)
          .padding(horizontal = 16.dp)
          .fillMaxWidth(),
      )

      Text(
        text = AnnotatedString(text = getString(R.string.common_not_now)),
        modifier = Modifier
          .padding(16.dp)
          .fillMaxWidth()
          .clip(shape = RectangleShape)
          .clickable { viewModel.onNotNowClicked() }
          .padding(horizontal = 12.dp, vertical = 8.dp),
        color = LocalContentColor.current,
        style = ConciergeTypography.body.copy(textAlign = TextAlign.Center),
      )
    }
  }

  /**
   * EXTRA_APP_PACKAGE tells the settings screen which app's notification settings to show.
   */
  private fun openSettings() {
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
      putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
    }.also(::startActivity)
  }
}
