/*
 * Turns off the concierge flag on the servers' user record before sign-in, then follows the app to
 * the non-FA screen and back to Welcome through its log-out button.
 */
package com.cynoro.gp.concierge.non_fa.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NonFaJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a user without concierge lands on Non-FA and logs out back to Welcome`() {
        @Suppress("UNCHECKED_CAST")
        (app.servers.state.data["user"] as MutableMap<String, Any?>)["concierge_enabled"] = false
        // The flag is set before signIn because the sign-in flow reads the user record.
        app.signIn()
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Concierge is not enabled"))
        assertFalse(app.screenTexts().toString(), "Company investments" in app.screenTexts()) // no Investments tab to highlight
        app.step("tap Log out").settle(2.0)
        // After log-out, Welcome shows and the Investments tab is still absent.
        assertTrue(app.screenTexts().toString(), "Get started" in app.screenTexts() && "Company investments" !in app.screenTexts())
    }
}
