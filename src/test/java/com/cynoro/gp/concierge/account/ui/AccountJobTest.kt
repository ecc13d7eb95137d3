/*
 * Drives the whole app through AppDriver, which the rule sets up for the test. It starts signed
 * in, goes through the account screen's feedback, licences and log out, then restarts the app to
 * confirm the signed-out state persists. Started intents are read from Robolectric's shadow
 * application instead of actually opening other apps.
 */
package com.cynoro.gp.concierge.account.ui

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `account shows the user, mails feedback, shows the licences, and log out returns to welcome, also on the next start`() {
        // The deep link opens the account screen directly after sign-in.
        app.signIn().step("open gpconcierge://account").settle(2.0)
        assertTrue(app.screenTexts().containsAll(listOf("Alex Morgan", "alex.morgan@northwind.example")))

        val device = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        app.step("tap Share feedback")
        val mail = device.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("alex.morgan@northwind.example"))
        // With checking on, startActivity fails for an intent that no activity resolves, so the
        // second tap takes the app's no-email path.
        device.checkActivities(true) // no mail app on the device
        app.step("tap Share feedback")
        assertTrue(app.screenTexts().contains("No email app"))
        app.step("tap OK")
        // Turned off again so that later intents are recorded instead of being resolved.
        device.checkActivities(false)

        app.step("tap Licenses")
        assertTrue(app.screenTexts().any { it.contains("Open source licenses") })
        app.step("back")

        // Two taps are needed, one on the row and one on the dialog's button.
        app.step("tap Log out").step("tap Log out") // the row, then the confirmation dialog's button
        app.settle(3.0)
        assertTrue(app.screenTexts().contains("Get started"))

        // The next start: the app is closed and the launcher starts it again
        app.controller.pause().stop().destroy()
        // Get started appearing after a fresh launch means the log out was persisted to storage,
        // not just reflected on screen.
        app.launch()
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Get started"))
    }
}
