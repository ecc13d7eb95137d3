package com.cynoro.gp.concierge.workflow.ui.list

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J8/J27: after sign-in the firm's active workflows are synced and the Requests tab lists them with unread counts. */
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
}
