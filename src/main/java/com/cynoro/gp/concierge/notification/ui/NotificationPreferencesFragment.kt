/*
 * Shows a scrollable screen of notification preference categories, each with a title, a
 * description and one toggle row per delivery channel. The content subscribes to the view model's
 * notificationCategories stream and redraws the list on each emission. Every toggle takes its
 * checked value from the latest emitted preference and sends the preference id, channel and new
 * state back through onNotificationPreferenceToggled. When the view model raises UpdateFailed, the
 * transient message mapper turns it into a localized failure string.
 */
package com.cynoro.gp.concierge.notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory.NotificationCategoryType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import com.cynoro.gp.concierge.ui.component.toggle.ConciergeToggle
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationPreferencesFragment :
    Hilt_NotificationPreferencesFragment<NotificationPreferencesViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * for as long as the fragment does.
     */
    override val viewModel: NotificationPreferencesViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileNotificationPreferences

    /**
     * Builds on the inherited mapper instead of replacing it, so messages the base class already
     * maps keep their text and only UpdateFailed gains this string.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper =
        super.transientMessageStringMapper.map(NotificationPreferencesViewModel.UpdateFailed::class) {
            TrackableMessage(R.string.gp_concierge_notification_preferences_update_failed)
        }

    override val content: @Composable () -> Unit = {
        val notificationCategories by viewModel.notificationCategories.subscribeAsState(emptyList())

        Surface(modifier = Modifier.fillMaxSize()) {
            // The remembered scroll state keeps the position across recompositions, and 24dp
            // spacing separates one category block from the next.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // Categories appear in the order the stream emits them; nothing here sorts or
                // filters them.
                notificationCategories.forEach { category ->
                    NotificationCategoryView(category)
                }
            }
        }
    }

    @Composable
    @Suppress("LongMethod")
    fun NotificationCategoryView(category: NotificationCategory) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This when is used as a value and has no else branch, so it must cover every
            // NotificationCategoryType; a new type will not compile until it gets a branch here
            // and in the description below.
            Text(
                when (category.type) {
                    NotificationCategoryType.RequestSubmission -> getString(
                        R.string.gp_concierge_notification_preferences_request_submission_title,
                    )
                    NotificationCategoryType.RequestUpdates -> getString(
                        R.string.gp_concierge_notification_preferences_request_updates_title,
                    )
                    NotificationCategoryType.RequestCompletion -> getString(
                        R.string.gp_concierge_notification_preferences_request_completion_title,
                    )
                },
                style = ConciergeTypography.heading3,
            )
            Text(
                when (category.type) {
                    NotificationCategoryType.RequestSubmission -> getString(
                        R.string.gp_concierge_notification_preferences_request_submission_description,
                    )
                    NotificationCategoryType.RequestUpdates -> getString(
                        R.string.gp_concierge_notification_preferences_request_updates_description,
                    )
                    NotificationCategoryType.RequestCompletion -> getString(
                        R.string.gp_concierge_notification_preferences_request_completion_description,
                    )
                },
                modifier = Modifier.padding(vertical = 8.dp),
                color = ConciergeColor.gray60,
                style = ConciergeTypography.caption,
            )
            // Preference rows sit inside this column, so they inherit its 16dp horizontal padding
            // and line up with the title and description.
            NotificationPreferencesView(category.preferences)
        }
    }

    @Composable
    private fun NotificationPreferencesView(list: List<UserNotificationPreference>) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // One row per preference; a category with an empty preference list shows only its
            // title and description.
            list.forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Like the category texts, this when has no else branch, so the label for each
                    // NotificationType must be listed here.
                    Text(
                        when (it.type) {
                            NotificationType.Mobile -> getString(R.string.common_mobile)
                            NotificationType.Email -> getString(R.string.common_email)
                        },
                        style = ConciergeTypography.body,
                    )

                    // isChecked is read from the emitted preference, so the displayed state
                    // follows the stream; the callback only forwards the new value together with
                    // this preference's id and type.
                    ConciergeToggle(isChecked = it.enabled, onToggle = { checked ->
                        viewModel.onNotificationPreferenceToggled(
                            notificationPreferenceId = it.id,
                            notificationType = it.type,
                            enabled = checked,
                        )
                    },)
                }
            }
        }
    }
}
