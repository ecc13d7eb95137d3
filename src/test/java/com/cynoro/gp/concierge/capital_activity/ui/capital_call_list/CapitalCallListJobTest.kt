/*
 * Signs in, opens the capital activity deep link, waits until a capital call card appears, and
 * then reads the list once to check the amounts and their order.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The capital calls tab (flag active_capital_calls on in stubs/remote-config.json). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CapitalCallListJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `the tab lists the stub's active capital calls, overdue ones newest first`() {
        app.signInHome()
        app.step("open gpconcierge://capital-activity")
        // The list loads asynchronously, so this waits at most ten settles and stops as soon as a
        // card is on screen.
        repeat(10) { if (app.screenTexts().none { it.startsWith("Capital call for") }) app.settle(1.0) }
        val texts = app.screenTexts()
        assertTrue(texts.toString(), "Capital call for \$3,000,000.00" in texts && "Capital call for \$2,000,000.00" in texts)
        // Screen texts come in display order, so the smaller index means Fund II's card is shown
        // above Fund I's.
        assertTrue(texts.toString(), texts.indexOf("Northwind Fund II") < texts.indexOf("Northwind Fund I"))
    }
}
