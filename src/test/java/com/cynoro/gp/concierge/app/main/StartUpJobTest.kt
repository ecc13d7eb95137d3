/*
 * Launches the app the way the launcher does, on a fresh install and again after the activity is
 * torn down, and once with the stub server's minimum version raised above any build.
 */
package com.cynoro.gp.concierge.app.main

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The splash screen's session gate and the forced upgrade, as the launcher starts the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartUpJobTest {
    @get:Rule
    val app = AppDriver()

    @Test
    fun `a new install shows Welcome, signing in lands on Home, and the next start goes straight there`() {
        assertTrue(app.launch().screenTexts().contains("Get started"))
        app.perform("tap Get started")
        app.settle(4.0)
        assertTrue(app.screenTexts().containsAll(listOf("Welcome, Alex", "Northwind Ventures")))
        // The activity is closed through its lifecycle within the same test, so the second launch
        // shows that the signed-in session was kept.
        app.controller.pause().stop().destroy()
        assertTrue(app.launch().screenTexts().contains("Welcome, Alex"))
    }

    @Test
    fun `a build below the minimum version shows the upgrade screen`() {
        // No version code can exceed Int.MAX_VALUE, so the check always finds this build too old.
        app.servers.minimumVersionCode = Int.MAX_VALUE
        assertTrue(app.launch().screenTexts().contains("Update required"))
    }
}
