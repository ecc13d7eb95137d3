/*
 * Drives the running app through AppDriver steps on the investments deep link. It signs in, checks
 * the listed rows, narrows them with search text and then a fund filter, resets the filter, and
 * opens one row's detail. Each check reads screenTexts after a settle, and after frame where the
 * list is laid out again, so every assertion depends on the steps before it.
 */
package com.cynoro.gp.concierge.investment.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InvestmentsJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `the link lists the firm's investments, search and the fund filter narrow them, and one opens`() {
        // The list's rows are laid out on a frame, which needs the looper's clock to move on.
        app.signIn().step("open gpconcierge://investments").settle(3.0)
        frame()
        assertTrue(app.screenTexts().containsAll(listOf("Acme Robotics, Inc.", "Blue Lantern Health")))

        app.step("type Search: Acme")
        assertTrue(app.screenTexts().contains("Acme Robotics, Inc."))
        assertFalse(app.screenTexts().contains("Blue Lantern Health"))
        app.step("type Search: zzzz")
        assertTrue(app.screenTexts().contains("No results found"))

        // The query is cleared before filtering, so the later row checks reflect the fund filter
        // alone.
        app.step("type Search: ").step("tap Filter").step("tap Northwind Fund II").step("tap Apply").settle(2.0)
        frame()
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Quarry Logistics"))
        assertFalse(app.screenTexts().contains("Acme Robotics, Inc."))
        app.step("tap Filter").step("tap Reset").step("tap Apply").settle(2.0)
        frame()
        assertTrue(app.screenTexts().contains("Acme Robotics, Inc."))

        app.step("tap Acme Robotics, Inc.").settle(2.0)
        assertTrue(app.screenTexts().containsAll(listOf("Profile", "Dana Whitfield", "Gross IRR")))
    }

    /**
     * Lets the main looper run one second of queued work and then settles the app, so a freshly
     * laid-out list shows its rows.
     */
    private fun frame() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        app.settle(0.5)
    }
}
