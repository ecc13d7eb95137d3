package com.cynoro.gp.concierge.app.intent

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a firm's investments link switches firm and opens Investments`() {
        app.signInHome().step("open gpconcierge://firms/102/investments").settle(3.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Investments"))
        app.step("open gpconcierge://home").settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Harbor Point Capital"))
    }
}
