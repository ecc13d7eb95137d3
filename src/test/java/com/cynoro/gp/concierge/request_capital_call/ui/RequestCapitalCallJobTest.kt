package com.cynoro.gp.concierge.request_capital_call.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The capital call request wizard, from Home's quick action to the workflow the server creates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestCapitalCallJobTest {
    @get:Rule val app = AppDriver()

    private fun toAmountStep() {
        app.signInHome()
        app.step("open gpconcierge://firms/102/workflows").settle(3.0)
        app.step("open gpconcierge://home").settle(3.0)
        app.step("tap Request a capital call").settle(2.0)
        assertTrue(app.isShown("Harbor Point Fund III") && app.isShown("Continue"))
        app.step("tap Harbor Point Fund III").step("tap Continue").settle(2.0)
        app.step("tap Pro rata").settle(2.0)
    }

    @Test fun `a pro rata call goes through every step, its amount edited from the summary, the server holds the new request and its thread opens`() {
        toAmountStep()
        app.step("tap Percentage").step("type : 1000").settle(1.0)
        app.step("tap Next").settle(2.0)
        app.step("type Purpose: Follow-on for Acme")
        app.step("tap Next").settle(2.0)
        // the summary's Edit goes back to the amount, whose button then returns to the summary
        app.step("tap Edit").settle(2.0)
        app.step("tap Percentage").step("type : 2000").settle(1.0)
        app.step("tap Next").settle(2.0)
        app.step("tap Submit").settle(4.0)
        val created = app.servers.state.objects("workflows").single { it["display_name"] == "Capital call: Follow-on for Acme" }
        val context = created["context"] as Map<*, *>
        assertEquals("4000000.00", context["amount_called"])
        // the app reads back the workflow it created and opens its thread, with no error
        assertTrue(app.screenTexts().toString(), "Capital call: Follow-on for Acme" in app.screenTexts())
        assertFalse(app.screenTexts().toString(), "Unable to create the capital call request. Try again." in app.screenTexts())
    }

    @Test fun `an empty dollar amount and a zero percentage are each refused and the wizard stays on the amount step`() {
        toAmountStep()
        // dollars and percent are checked on separate branches; a cleared field keeps the zero it started with
        listOf("Dollar amount" to "", "Percentage" to "0").forEach { (mode, entry) ->
            app.step("tap $mode").step("type : $entry").step("tap Next")
            assertTrue(app.screenTexts().toString(), "Enter an amount." in app.screenTexts())
            assertFalse(app.screenTexts().toString(), "Purpose" in app.screenTexts())
            app.settle(3.5) // the message goes before the next try
        }
    }
}
