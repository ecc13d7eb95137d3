/*
 * Signs in, follows a deep link to one workflow and opens its details. It reads the screen texts
 * of the first tab and then of the Details tab. Both assertions come only after both reads, and
 * each prints the list it checked.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** "View details" of a capital call request shows its overview and its task history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkflowDetailsJobTest {
    @get:Rule val app = AppDriver()

    @Test
    fun `a capital call request shows its details and its task history`() {
        // The extra settle after the step's own second gives the deep-linked thread time to load
        // before View details is tapped.
        app.signIn().step("open gpconcierge://firms/101/workflows/2002").settle(3.0)
        app.step("tap View details").settle(2.0)
        val history = app.screenTexts() // the task history tab comes first
        app.step("tap Details").settle(2.0)
        val overview = app.screenTexts()
        assertTrue(history.toString(), history.containsAll(listOf("Prepare capital call", "Review capital call")))
        assertTrue(overview.toString(), overview.containsAll(listOf("Amount called", "Follow-on investment in Acme Robotics", "Northwind Fund I")))
    }
}
