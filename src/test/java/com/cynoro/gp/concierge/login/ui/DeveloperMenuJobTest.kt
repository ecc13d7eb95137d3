/*
 * Exercises the developer menu in the running app: a two-finger gesture opens it, a feature flag
 * override is toggled and then cleared while Home is checked after each change, and an environment
 * choice is checked in shared preferences and again in the reopened menu. The steps build on each
 * other, so each reopening of the menu relies on the previous back step having returned to Home.
 */
package com.cynoro.gp.concierge.login.ui

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeveloperMenuJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a two-finger double tap opens the developer menu, whose flag override changes Home until cleared and whose environment choice is kept`() {
        app.signInHome()
        // The local helper wraps the "twofingers" step; each caller settles afterwards before
        // reading the screen.
        fun twoFingerDoubleTap() = app.step("twofingers")
        twoFingerDoubleTap()
        app.settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Environment", "sandbox", "active_capital_calls", "Clear Overrides")))

        // Turning the active_capital_calls override on makes Home show "Quick requests", and
        // clearing overrides below removes it again.
        app.step("toggle active_capital_calls").step("back").settle(1.0)
        assertTrue(app.screenTexts().toString(), "Quick requests" in app.screenTexts())
        twoFingerDoubleTap()
        app.settle(2.0)
        app.step("tap Clear Overrides").step("back").settle(1.0)
        assertFalse("Quick requests" in app.screenTexts())

        // the environment chosen in the menu is kept where the next start reads it
        twoFingerDoubleTap()
        app.settle(2.0)
        app.step("tap Environment").step("tap demo").settle(1.0)
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The choice is stored under "current_env" in the private preferences named after the
        // package, as "DEMO", while the menu shows "demo".
        assertEquals("DEMO", context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("current_env", null))
        app.step("back").settle(1.0)
        twoFingerDoubleTap()
        app.settle(2.0)
        // The reopened menu shows the kept choice in place of the default one.
        assertTrue(app.screenTexts().toString(), "demo" in app.screenTexts() && "sandbox" !in app.screenTexts())
    }
}
