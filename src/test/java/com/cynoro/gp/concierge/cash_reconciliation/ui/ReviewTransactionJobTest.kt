package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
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

    private fun openReview() {
        app.signIn().step("open gpconcierge://firms/101/workflows/2004").settle(2.0)
        app.step("tap Review").settle(2.0)
    }

    @Test fun `the review task opens the transaction, and submit without a type is refused`() {
        openReview()
        assertTrue(app.screenTexts().contains("WIRE IN REDWOOD PENSION"))

        app.step("tap Submit").settle(1.0)
        assertTrue(app.screenTexts().contains("Select a transaction type."))
    }

    @Test fun `a capital call payment from a partner is classified on the server and resolves the task`() {
        openReview()
        app.step("tap Select type").step("tap Capital call")
        app.step("tap Choose the capital call this transaction pays").settle(2.0)
        app.step("tap Capital call of").settle(2.0)
        app.step("tap Choose the partner who sent the payment").settle(2.0)
        app.step("tap Redwood Pension Trust").settle(2.0)
        app.step("type : Pension wire for the October call")
        app.step("tap Submit").settle(4.0)

        val workflow = app.servers.state.objects("workflows").first { it["id"] == 2004.0 }
        val reconciliation = workflow["reconciliation"] as Map<*, *>? ?: error(app.screenTexts().toString())
        assertEquals("capital_call", reconciliation["type"])
        val context = reconciliation["context"] as Map<*, *>
        assertEquals("ca-1", context["capital_activity_id"])
        assertEquals(7002.0, context["partner_id"])
        assertEquals("Pension wire for the October call", context["notes"])
        assertEquals("resolved", (workflow["tasks"] as List<*>).map { it as Map<*, *> }.first { it["id"] == 5005.0 }["status"])
        assertTrue(app.screenTexts().toString(), "WIRE IN REDWOOD PENSION" !in app.screenTexts()) // back on the thread
    }
}
