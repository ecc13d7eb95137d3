/*
 * Drives the notification settings screen from the account deep link and compares its toggles with
 * the preference maps held in server state. The first test flips email and checks that it stays
 * off on the server and after reopening. The second turns mobile off on the server, then shows
 * that turning it on while device push is off raises a sheet whose Not now keeps it off.
 */
package com.cynoro.gp.concierge.notification.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationPreferencesJobTest {
    @get:Rule val app = AppDriver()

    /**
     * Flattens every category's preference maps; they are mutable maps, so a test can change the
     * server state in place.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverPreferences() = app.servers.state.objects("notification_preferences").flatMap { it["preferences"] as List<MutableMap<String, Any?>> }

    private val pushOffSheet = "Notifications are off for this app. Turn them on in the system settings."

    @Test fun `flipping an email preference turns it off on the server and stays off when reopened`() {
        app.signInHome().step("open gpconcierge://account").step("tap Notifications").settle(2.0)
        assertTrue(app.screenTexts().containsAll(listOf("Request submitted", "Request updates", "Request completed")))
        app.step("tap Not now") // push is off on the device while the server has mobile on: the sheet asks first

        app.step("toggle Email").settle(2.0)
        // After the toggle, the first email preference found on the server must be disabled.
        assertEquals(false, serverPreferences().first { it["name"] == "email" }["enabled"])

        app.step("back")
        app.step("tap Notifications").settle(2.0)
        // Reopening reads the value back from the server, so the toggle stays off.
        assertEquals(false, app.isOn("Email"))
    }

    @Test fun `turning on a mobile preference with push off asks first, and Not now leaves it off`() {
        // Push is off as on a device where the user declined it: the opt-in was answered "Not now" and no permission granted
        app.signInHome()
        // Every mobile preference is turned off on the server after sign-in but before the screen
        // opens, so the sheet does not appear on entry.
        serverPreferences().filter { it["name"] == "mobile" }.forEach { it["enabled"] = false }
        app.step("open gpconcierge://account").step("tap Notifications").settle(2.0)
        assertTrue(pushOffSheet !in app.screenTexts())

        app.step("toggle Mobile").settle(1.0)
        assertTrue(app.screenTexts().contains(pushOffSheet))
        app.step("tap Not now").settle(1.0)
        assertTrue(pushOffSheet !in app.screenTexts())
        assertEquals(false, app.isOn("Mobile"))
        // Declining leaves both the toggle and the server value off.
        assertEquals(false, serverPreferences().first { it["name"] == "mobile" }["enabled"])
    }
}
