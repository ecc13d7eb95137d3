/*
 * Follows one reimbursement through the running app and then reads the created records out of
 * server state. An empty submit is refused first; then a receipt file is attached, a paying
 * account is chosen, a beneficiary is added and the request is submitted. The workflow's context
 * is matched against the pending beneficiary, the uploaded document and the chosen account, and
 * the screen must show the new thread.
 */
package com.cynoro.gp.concierge.reimbursement.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A reimbursement from Home's quick action, paid to a newly added beneficiary, to the thread the server creates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReimbursementJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a receipt, an account and a new beneficiary make a pay-expense request on the server and its thread opens`() {
        // The temp file only supplies a directory; the receipt is written beside it under a fixed
        // name, which is checked later as the document title.
        val receipt = File.createTempFile("receipt", "").resolveSibling("Courier receipt.pdf").apply { writeText("%PDF-1.4 courier 42 USD") }
        app.signInHome()
        app.step("open gpconcierge://firms/102/workflows").settle(2.0)
        app.step("open gpconcierge://home").settle(2.0)
        app.step("tap Request a reimbursement").settle(2.0)

        // Submitting with nothing attached first shows the missing-receipt error.
        app.step("tap Submit request").settle(1.0)
        assertTrue(app.screenTexts().toString(), "Attach a receipt." in app.screenTexts())

        app.step("tap Add receipt").step("tap Upload file").step("pick ${receipt.path}").settle(1.0)
        app.step("tap Paying from").settle(2.0)
        app.step("tap Harbor Point Fund III").settle(2.0)
        app.step("tap Paying to").settle(2.0)
        app.step("tap Add beneficiary").settle(2.0)
        // The wire text typed into the new beneficiary form is later compared word for word with
        // the pending record.
        app.step("type Legal name: Delta Couriers Inc").step("type Wire instructions: ABA 021000021 acct 998877")
        app.step("tap Save").settle(2.0)
        app.step("tap Delta Couriers Inc").settle(2.0)
        app.step("type Additional information: Courier for the Q3 audit")
        app.step("tap Submit request").settle(5.0)

        val state = app.servers.state
        // single also fails if the same beneficiary was saved twice.
        val beneficiary = state.objects("pending_beneficiaries").single { it["name"] == "Delta Couriers Inc" }
        assertEquals("ABA 021000021 acct 998877", beneficiary["wire_instructions"])
        val created = state.objects("workflows").single { it["display_name"] == "Pay expense: Delta Couriers Inc" }
        val context = created["context"] as Map<*, *>
        // The receipt is found through the workflow context's primary document id, tying the
        // upload to the request.
        val receiptDocument = state.objects("documents").single { it["id"] == context["primary_document_id"] }
        assertEquals("Courier receipt.pdf", receiptDocument["title"])
        // Exactly one allocation, to account ba-4.
        assertEquals(listOf("ba-4"), (context["allocations"] as List<*>).map { (it as Map<*, *>)["bank_account_id"] })
        // The request refers to the new pending beneficiary through its id in vendor_request_id.
        assertEquals(beneficiary["id"], context["vendor_request_id"])
        assertEquals("Courier for the Q3 audit", context["client_notes"])
        assertTrue(app.screenTexts().toString(), "Pay expense: Delta Couriers Inc" in app.screenTexts())
    }
}
