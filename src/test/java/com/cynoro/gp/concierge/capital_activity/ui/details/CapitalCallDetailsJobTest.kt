/*
 * Opens the capital calls tab by deep link, waits for Fund I's card, taps it and waits again for
 * the details to load. It then checks the amount and the count, scrolls to the investor list and
 * changes the status filter to see which investors are listed.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A capital call's details, from the capital calls tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CapitalCallDetailsJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a card opens the call's details with the amount pending, and the status filter narrows the investors`() {
        app.signInHome()
        app.step("open gpconcierge://capital-activity")
        repeat(10) { if (app.screenTexts().none { it == "Northwind Fund I" }) app.settle(1.0) }
        app.step("tap Northwind Fund I")
        // The details load after the tap, so the wait is keyed on a text that only the loaded
        // details show.
        repeat(10) { if (app.screenTexts().none { it == "2/4" }) app.settle(1.0) }
        val texts = app.screenTexts()
        assertTrue(texts.toString(), "\$900,000.00" in texts && "2/4" in texts)

        // the list opens on the investors who have not viewed the call; the filter turns to those who paid
        app.step("scroll")
        assertTrue(app.screenTexts().toString(), "Cedar University Endowment" in app.screenTexts())
        // The filter is changed by tapping its current label, Not viewed, and then choosing Paid.
        app.step("tap Not viewed").step("tap Paid").settle(1.0)
        assertTrue(app.screenTexts().toString(), "Redwood Pension Trust" in app.screenTexts())
        assertFalse("Cedar University Endowment" in app.screenTexts())
    }
}
