/*
 * Checks the notification repository from AppGraph in two parts: server-side preferences, fetched
 * by category and written back per event, and the device's own opt-in, stored locally. The first
 * test writes one preference, refetches it, and restores it in a finally. The second test records
 * a device choice through the update use case and reads it back before and after
 * POST_NOTIFICATIONS is granted through Robolectric. Each test closes the graph's database
 * afterwards.
 */
package com.cynoro.gp.concierge.notification.data

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.model.user.User
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.app.AppGraph
import com.cynoro.gp.concierge.notification.domain.UpdateSystemNotificationPreferenceUseCase
import com.cynoro.gp.concierge.notification.model.local_notification_preference.LocalNotificationPreference
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationCategory.NotificationCategoryType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.NotificationType
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference
import com.cynoro.gp.concierge.notification.model.user_notification_preference.UserNotificationPreference.NotificationEventId
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notification preferences and the local opt-in that start-up and the opt-in prompt read: server preferences per event, device choice in Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val graph = AppGraph(app)
    private val repository = graph.notifications

    @After
    fun close() = graph.database.close()

    /**
     * Picks the single Mobile preference in the RequestUpdates category from a fresh fetch; single
     * fails the test if there is none or more than one.
     */
    private fun updatesByMobile() = repository.fetchUserNotificationPreferences().await().getOrThrow()
        .single { it.type == NotificationCategoryType.RequestUpdates }.preferences.single { it.type == NotificationType.Mobile }

    @Test
    fun aToggledPreferenceIsStoredByTheServerAndShownOnRefetch() {
        graph.network.signIn()
        val before = repository.fetchUserNotificationPreferences().await().getOrThrow()
        // Read before the write, so its enabled value keeps the starting state, false, which is
        // checked at the end.
        val updates = updatesByMobile()
        try {
            // Turns the preference on; getOrThrow makes a failed write fail the test instead of
            // passing a Result along.
            repository.updateUserNotificationPreference(updates.id, true).toSingleDefault(Unit).await().getOrThrow()
            // The first fetch was cached: the successful write must make the refetch ask the server again.
            assertEquals(UserNotificationPreference(NotificationEventId(4), NotificationType.Mobile, true), updatesByMobile())
        } finally {
            // Turned back off even when an assertion fails, so the server preference is left as it
            // was found.
            repository.updateUserNotificationPreference(updates.id, false).toSingleDefault(Unit).await().getOrThrow()
        }

        // Categories arrive in the enum's declaration order, one for each type.
        assertEquals(NotificationCategoryType.values().toList(), before.map { it.type })
        // Across all categories the channels are Email and Mobile, first seen in that order.
        assertEquals(listOf(NotificationType.Email, NotificationType.Mobile), before.flatMap { it.preferences }.map { it.type }.distinct())
        assertEquals(false, updates.enabled)
    }

    @Test
    fun deviceChoiceEndsTheOptInButCountsOnlyWithThePermission() {
        // A concierge-enabled user built in memory; the opt-in calls below work from its id and
        // flag, with no sign-in.
        val user = User(User.Id(1), "an-1", "Alex Morgan", "Alex", "Morgan", "Alex Morgan", "alex@example.com", conciergeEnabled = true)
        // Read before any choice is stored, so the prompt is due and this is true.
        val shownFirst = repository.shouldShowNotificationsOptIn(user).await().getOrThrow()

        // The use case is called with true; the push SDK switch it sets is asserted below.
        UpdateSystemNotificationPreferenceUseCase(graph.notificationManager, repository)(user.id, true).blockingAwait()
        // Without the permission, the stored choice reads as not enabled although hasOpted is
        // true, so enabled is reported only when the permission is granted.
        val withoutPermission = repository.getLocalNotificationPreference(user.id).await().getOrThrow()
        // Once hasOpted is set, the prompt is no longer shown.
        val shownAfter = repository.shouldShowNotificationsOptIn(user).await().getOrThrow()
        // Granting POST_NOTIFICATIONS on the shadow application is enough to make the same stored
        // record read as enabled.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val withPermission = repository.getLocalNotificationPreference(user.id).await().getOrThrow()

        assertTrue(shownFirst)
        assertTrue(UAirship.shared().pushManager.userNotificationsEnabled)
        assertEquals(LocalNotificationPreference(user.id, enabled = false, hasOpted = true), withoutPermission)
        assertEquals(false, shownAfter)
        assertEquals(LocalNotificationPreference(user.id, enabled = true, hasOpted = true), withPermission)
        // A user without concierge is never asked.
        assertEquals(false, repository.shouldShowNotificationsOptIn(user.copy(id = User.Id(2), conciergeEnabled = false)).await().getOrThrow())
    }
}
