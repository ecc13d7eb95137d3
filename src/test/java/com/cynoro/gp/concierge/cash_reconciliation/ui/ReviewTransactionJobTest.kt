/*
 * Opens a transaction review task through a workflow deep link, fills in the classification form
 * and then reads the stub server's workflow objects to check the reconciliation the app submitted.
 * Workflow 2004 is used for the capital call case, and 2005 for investment, expense and other. For
 * 2005, submittedContext holds the shared checks: the single task resolved, the stored type, and
 * exactly one document token.
 */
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

    /**
     * The deep link opens the workflow's thread under firm 101, and Review then opens the form for
     * the task it holds.
     */
    private fun openReview(workflowId: Int = 2004) {
        app.signInHome().step("open gpconcierge://firms/101/workflows/$workflowId").settle(2.0)
        app.step("tap Review").settle(2.0)
    }

    @Test fun `the review task opens the transaction, and submit without a type is refused`() {
        openReview()
        assertTrue(app.screenTexts().contains("WIRE IN REDWOOD PENSION"))

        // With no type chosen, Submit must keep the form open and show the validation message.
        app.step("tap Submit").settle(1.0)
        assertTrue(app.screenTexts().contains("Select a transaction type."))
    }

    @Test fun `a capital call payment from a partner is classified on the server and resolves the task`() {
        openReview()
        app.step("tap Select type").step("tap Capital call")
        // Each chooser loads its list from the server, so there is a settle after opening it and
        // after picking from it.
        app.step("tap Choose the capital call this transaction pays").settle(2.0)
        app.step("tap Capital call of").settle(2.0)
        app.step("tap Choose the partner who sent the payment").settle(2.0)
        app.step("tap Redwood Pension Trust").settle(2.0)
        app.step("type : Pension wire for the October call")
        // The longer settle lets both the classification and the task's resolution reach the stub
        // before its state is read.
        app.step("tap Submit").settle(4.0)

        val workflow = app.servers.state.objects("workflows").first { it["id"] == 2004.0 }
        // If no reconciliation was stored, error fails with the screen texts, which show where the
        // flow stopped.
        val reconciliation = workflow["reconciliation"] as Map<*, *>? ?: error(app.screenTexts().toString())
        assertEquals("capital_call", reconciliation["type"])
        val context = reconciliation["context"] as Map<*, *>
        assertEquals("ca-1", context["capital_activity_id"])
        // The partner id is compared as a Double, as the stub state holds it, and must be Redwood
        // Pension Trust's id.
        assertEquals(7002.0, context["partner_id"])
        assertEquals("Pension wire for the October call", context["notes"])
        // Task 5005 is the review task of workflow 2004, and submitting the classification
        // resolves it.
        assertEquals("resolved", (workflow["tasks"] as List<*>).map { it as Map<*, *> }.first { it["id"] == 5005.0 }["status"])
        assertTrue(app.screenTexts().toString(), "WIRE IN REDWOOD PENSION" !in app.screenTexts()) // back on the thread
    }

    /** The context of the [type] the server holds for 2005, whose task it resolved, with the one file uploaded. */
    private fun submittedContext(type: String): Map<*, *> {
        val workflow = app.servers.state.objects("workflows").first { it["id"] == 2005.0 }
        val reconciliation = workflow["reconciliation"] as Map<*, *>? ?: error(app.screenTexts().toString())
        // single also requires workflow 2005 to hold exactly one task, so a second task would fail
        // the helper.
        assertEquals("resolved", (workflow["tasks"] as List<*>).map { it as Map<*, *> }.single()["status"])
        assertEquals(type, reconciliation["type"])
        val context = reconciliation["context"] as Map<*, *>
        // One file was picked in each test that uses this helper, so exactly one token must have
        // been sent.
        assertEquals(1, (context["document_tokens"] as List<*>).size)
        return context
    }

    @Test fun `an investment names the issuer found by its name and carries the share certificate`() {
        openReview(2005)
        app.step("tap Select type").step("tap Investment")
        app.step("tap Choose the company invested in").settle(2.0)
        // Before any text is typed, the chooser shows issuers without filtering, including Acme.
        assertTrue(app.screenTexts().toString(), "Acme Robotics, Inc." in app.screenTexts())
        app.step("type : Acorn").settle(2.0)
        // Typing "Acorn" narrows the list by name: Acorn Data Systems stays and Acme Robotics
        // drops out.
        assertTrue(app.screenTexts().toString(), "Acorn Data Systems" in app.screenTexts() && "Acme Robotics, Inc." !in app.screenTexts())
        app.step("tap Acorn Data Systems").settle(2.0)
        // README.md is picked as the file, and its single upload becomes the one token that
        // submittedContext checks.
        app.step("tap Upload share certificate").step("tap Upload file").step("pick README.md").settle(3.0)
        app.step("tap Submit").settle(4.0)

        val context = submittedContext("investment")
        // The issuer id must be the one that belongs to Acorn Data Systems, the issuer tapped
        // above.
        assertEquals("iss-3", context["issuer_id"])
    }

    @Test fun `an expense carries its type, vendor and receipt to the server`() {
        openReview(2005)
        app.step("tap Select type").step("tap Expense")
        app.step("tap Choose the kind of expense").settle(2.0)
        app.step("tap Legal fees").settle(2.0)
        app.step("type : Harbor Legal LLP") // the vendor, the first field
        app.step("tap Upload invoice").step("tap Upload file").step("pick README.md").settle(3.0)
        app.step("tap Submit").settle(4.0)

        val context = submittedContext("expense")
        // The expense type id must be the one that belongs to Legal fees, the type chosen above.
        assertEquals("et-1", context["expense_type_id"])
        assertEquals("Harbor Legal LLP", context["vendor"])
    }

    @Test fun `other needs a description, then carries it and a file to the server`() {
        openReview(2005)
        app.step("tap Select type").step("tap Other")
        // Other with no description is refused in the app, so the workflow still has no
        // reconciliation on the server.
        app.step("tap Submit").settle(2.0)
        assertTrue(app.screenTexts().toString(), "Describe the transaction." in app.screenTexts())
        assertEquals(null, app.servers.state.objects("workflows").first { it["id"] == 2005.0 }["reconciliation"])

        // Here the field is named by its label, unlike the bare type commands in the other tests.
        app.step("type Describe the transaction: Refund of a duplicate bank fee")
        app.step("tap Upload file").step("tap Upload file").step("pick README.md").settle(3.0)
        app.step("tap Submit").settle(4.0)

        val context = submittedContext("other")
        assertEquals("Refund of a duplicate bank fee", context["notes"])
    }
}
