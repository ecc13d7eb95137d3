package com.cynoro.gp.concierge.capital_activity.ui.details

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J16: a capital call's details, from the capital calls tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CapitalCallDetailsJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a card opens the call's details with the amount pending and the pending investors`() {
        app.signIn()
        repeat(5) { if ("Not now" !in app.screenTexts()) app.settle(1.0) }
        if ("Not now" in app.screenTexts()) app.step("tap Not now")
        app.step("open gpconcierge://capital-activity")
        repeat(10) { if (app.screenTexts().none { it == "Northwind Fund I" }) { app.show(1, "wait"); app.settle(1.0) } }
        app.step("tap Northwind Fund I")
        repeat(10) { if (app.screenTexts().none { it == "2/4" }) { app.show(2, "wait"); app.settle(1.0) } }
        val texts = app.screenTexts()
        assertTrue(texts.toString(), "\$900,000.00" in texts && "2/4" in texts)
    }
}
