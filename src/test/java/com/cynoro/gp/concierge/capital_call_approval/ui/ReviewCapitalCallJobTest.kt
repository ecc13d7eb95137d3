package com.cynoro.gp.concierge.capital_call_approval.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J14: a capital call review task, from Home's task list through the thread to the review screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewCapitalCallJobTest {
    @get:Rule val app = AppDriver()

    private fun reviewTask() = app.servers.state.objects("workflows").first { it["id"] == 2002.0 }["tasks"]
        .let { tasks -> (tasks as List<*>).map { it as Map<*, *> }.first { it["id"] == 5003.0 } }

    private fun openReview() {
        app.signIn()
        repeat(6) { if ("Not now" !in app.screenTexts()) app.settle(1.0) }
        if ("Not now" in app.screenTexts()) app.step("tap Not now")
        app.step("tap Capital call: follow-on").settle(3.0)
        app.step("tap Review").settle(3.0)
    }

    @Test fun `approving the call resolves the review task on the server`() {
        openReview()
        app.step("tap Capital call approvals approve for release").step("tap Submit").settle(4.0)
        assertEquals("approve", reviewTask()["resolution_action"])
        assertEquals("resolved", reviewTask()["status"])
    }

    @Test fun `request change with no note is refused and leaves the task open`() {
        openReview()
        app.step("tap Request change").step("tap Submit")
        assertTrue(app.screenTexts().toString(), "Capital call approvals empty notes error" in app.screenTexts())
        assertEquals("active", reviewTask()["status"])
    }
}
