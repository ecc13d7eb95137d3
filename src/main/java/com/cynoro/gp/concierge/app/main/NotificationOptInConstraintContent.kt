/*
 * Lays out the opt-in screen inside a ConstraintLayout. A centred column of icon, title and
 * description is pinned to the top, and a full-width button sits above a "not now" text pinned to
 * the bottom. The button label is picked from the permission state and OS version, but its click
 * always goes to the activity's notificationPermissionRequested. The "not now" text calls the view
 * model's onNotNowClicked. The ConstraintLayoutScope receiver comes from NotificationOptInContent.
 */
package com.cynoro.gp.concierge.app.main

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.mobile.ink.components.buttons.Button
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Content of the notification opt-in ConstraintLayout: icon, title and description, the permission button and the
 * "not now" action.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("InlinedApi")
@Composable
internal fun ConstraintLayoutScope.NotificationOptInConstraintContent(
    permissionCheckResult: PermissionState,
    activity: MainActivity,
    model: MainActivityViewModel.NotificationOptInViewModel
) {
    // The button links its bottom to the top of notNow, and notNow links to the parent's bottom,
    // so the two stack upward from the bottom edge.
    val (column, button, notNow) = createRefs()
    Column(
        modifier = Modifier
            .constrainAs(column) { top.linkTo(parent.top) }
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Decorative icon: contentDescription is null, so accessibility services skip it.
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_notification_permission),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = activity.getString(R.string.gp_concierge_enable_notifications_title),
            style = ConciergeTypography.heading2,
            color = MaterialTheme.colorScheme.onBackground
        )
        // This horizontal padding of 8dp adds to the parent's 16dp, so the description sits 24dp
        // from each side.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = activity.getString(R.string.gp_concierge_enable_notifications_description),
            style = ConciergeTypography.body,
            color = ConciergeColor.gray60,
            textAlign = TextAlign.Center
        )
    }
    // Button label depends on the permission status and the Android version
    val canRequestNotificationPermission = with(permissionCheckResult) {
        // The first matching branch wins: granted gives the allow label, and a denial needing
        // rationale gives the settings label; otherwise Android 13 (TIRAMISU) and above gets the
        // allow label, and older versions get settings.
        when {
            status.isGranted -> R.string.gp_concierge_enable_notifications_allow_button_title
            status.shouldShowRationale -> R.string.settings_go_to_settings_title
            // Example: a first request on Android 13 is neither granted nor needing rationale, so
            // it lands here and shows the allow label.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> R.string.gp_concierge_enable_notifications_allow_button_title
            else -> R.string.settings_go_to_settings_title
        }
    }
    // Only the label varies; every branch of the choice above leads to the same
    // notificationPermissionRequested click handler.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(button) { bottom.linkTo(notNow.top) },
        buttonText = activity.getString(canRequestNotificationPermission),
        onClick = activity::notificationPermissionRequested
    )
    // A clickable text rather than a button; tapping it reports the dismissal to the view model.
    Text(
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(notNow) { bottom.linkTo(parent.bottom) }
            .clickable { model.onNotNowClicked() },
        text = stringResource(R.string.common_not_now),
        style = ConciergeTypography.body,
        color = MaterialTheme.colorScheme.onBackground
    )
}
