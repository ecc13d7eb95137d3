package com.cynoro.gp.concierge.investment.ui

import com.cynoro.gp.concierge.start.AppDriver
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

    @Test fun `the link lists the firm's investments`() {
        // The list's rows are laid out on a frame, which needs the looper's clock to move on.
        app.signIn().step("open gpconcierge://investments").settle(3.0)
        frame()
        assertTrue(app.screenTexts().contains("Acme Robotics, Inc."))
    }

    private fun frame() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        app.settle(0.5)
    }
}
