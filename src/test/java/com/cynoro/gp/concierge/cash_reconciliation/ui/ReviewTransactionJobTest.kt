package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewTransactionJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `the review task opens the transaction, and submit without a type is refused`() {
        app.signIn().step("open gpconcierge://firms/101/workflows/2004").settle(2.0)
        app.step("tap Review").settle(2.0)
        assertTrue(app.screenTexts().contains("WIRE IN REDWOOD PENSION"))

        app.step("tap Submit").settle(1.0)
        assertTrue(app.screenTexts().contains("Select a transaction type."))
    }
}
