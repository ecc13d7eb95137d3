package com.cynoro.gp.concierge.workflow.ui.list

import com.cynoro.gp.concierge.R
import com.cynoro.gp.concierge.start.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** After sign-in the firm's active workflows are synced and the Requests tab lists them with unread counts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestsJobTest {
    @get:Rule val app = AppDriver()

    @Test
    fun `requests tab lists the stub firm's active workflows with unread counts`() {
        app.signIn().step("open gpconcierge://workflows").settle(3.0)
        app.show(1, "requests") // draws a frame, which lays out the lazy list's rows
        val texts = app.screenTexts()
        assertTrue(texts.toString(), "Pending you (2)" in texts && "Capital call: follow-on in Acme Robotics" in texts)
    }

    @Test
    fun `a tab with no requests shows the empty view`() {
        // the second firm has only a request pending the fund admin
        app.signInHome().step("tap Northwind Ventures").step("tap Harbor Point Capital").settle(2.0)
        app.step("open gpconcierge://workflows").settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().any { it.startsWith("No requests in") })
    }

    @Test
    fun `completed pages past the first 25 to the oldest request`() {
        app.signInHome().step("open gpconcierge://workflows").step("tap Completed").settle(2.0)
        // the 31st and oldest completed request is the only one on the co-invest fund
        repeat(12) { if ("Northwind Co-Invest SPV" !in app.screenTexts()) app.step("scroll") }
        assertTrue(app.screenTexts().toString(), "Northwind Co-Invest SPV" in app.screenTexts())
    }

    @Test
    fun `the requests badge counts the threads with updates and drops when one is read`() {
        app.signInHome()
        fun badge() = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(R.id.workflow_nav_graph)?.number
        assertEquals(3, badge())
        app.step("open gpconcierge://firms/101/workflows/2001").settle(2.0)
        assertEquals(2, badge())
    }
}
