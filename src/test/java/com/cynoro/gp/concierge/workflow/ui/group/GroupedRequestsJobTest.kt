/*
 * Opens the Requests tab by deep link, taps a grouped row by its text and checks that both of the
 * group's workflows are listed. It then taps one workflow and expects a screen showing View
 * details.
 */
package com.cynoro.gp.concierge.workflow.ui.group

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A grouped row of the Requests tab lists the group's workflows, and a tap opens one's thread. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupedRequestsJobTest {
    @get:Rule val app = AppDriver()

    @Test
    fun `the two transactions to review open as a group and each opens its thread`() {
        app.signIn().step("open gpconcierge://workflows").settle(3.0)
        app.step("tap Review 2 transactions").settle(2.0)
        val group = app.screenTexts()
        // The dollar signs are escaped so Kotlin reads them as text, not as string templates.
        assertTrue(group.toString(), "Outgoing payment of \$18,500.00" in group && "Incoming wire of \$25,000.00" in group)
        app.step("tap Incoming wire of \$25,000.00").settle(2.0)
        assertTrue(app.screenTexts().toString(), "View details" in app.screenTexts())
    }
}
