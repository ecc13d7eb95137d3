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

    @Test fun `flipping an email preference turns it off on the server`() {
        app.signIn().step("open gpconcierge://account").step("tap Notifications").settle(2.0)
        assertTrue(app.screenTexts().containsAll(listOf("Request submitted", "Request updates", "Request completed")))

        app.step("toggle Email").settle(2.0)
        @Suppress("UNCHECKED_CAST")
        val submitted = (app.servers.state.data["notification_preferences"] as List<Map<String, Any?>>).first()["preferences"] as List<Map<String, Any?>>
        assertEquals(false, submitted.first { it["name"] == "email" }["enabled"])
    }
}
