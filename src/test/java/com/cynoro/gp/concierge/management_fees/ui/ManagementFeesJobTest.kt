/*
 * Walks the management-fee review through the running app and then inspects the server state that
 * AppDriver exposes: the review task's resolution action and status, the fee record's amount and
 * related transfer, and the workflow's messages. The four tests cover a custom amount with
 * automated payment, approving with the transfer postponed, a change request that is first refused
 * without a note, and a fee set to no transfer before sign-in. Ids compare as doubles, such as
 * 2003.0, because the numeric fields in that state are held as Double.
 */
package com.cynoro.gp.concierge.management_fees.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Management fees, from Home's task list through review, transfer option and accounts to the AMM success screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManagementFeesJobTest {
    @get:Rule val app = AppDriver()

    /**
     * Finds workflow 2003, casts its tasks to maps and returns task 5004. It is read fresh on each
     * call, so later assertions see server-side updates.
     */
    private fun reviewTask() = app.servers.state.objects("workflows").first { it["id"] == 2003.0 }["tasks"]
        .let { tasks -> (tasks as List<*>).map { it as Map<*, *> }.first { it["id"] == 5004.0 } }

    /**
     * Opens the account picker twice, choosing one masked account each time; each settle lets the
     * list load before the tap.
     */
    private fun pickBothAccounts() {
        app.step("tap Select a bank account").settle(2.0)
        app.step("tap ****1234").settle(2.0)
        app.step("tap Select a bank account").settle(2.0)
        app.step("tap ****9876").settle(2.0)
    }

    @Test fun `approving a custom amount with automated payment resolves the task and schedules the transfer`() {
        app.signInHome()
        app.step("tap Management fees Q1 2025").settle(3.0)
        app.step("tap Review").settle(3.0)
        app.step("tap Approve fees").step("tap Continue").settle(3.0)
        app.step("tap Partial or custom amount")
        // Typing 5000000 is stored below as 50000.00, so the field takes whole cents: 5,000,000
        // cents is 50,000.00.
        app.step("type Amount to transfer: 5000000")
        pickBothAccounts()
        // The balance check comes before consent, so a missing balance fails at this point rather
        // than after submitting.
        assertTrue(app.screenTexts().toString(), "Available balance: \$2,450,000.00" in app.screenTexts())
        app.step("toggle I authorize").step("tap Approve transfer").settle(4.0)
        assertEquals("approve-and-pay-fbo", reviewTask()["resolution_action"])
        val fee = app.servers.state.objects("management_fees").first { it["id"] == "mf-1" }
        assertEquals("50000.00", fee["fee_amount"])
        val date = (fee["related_transfer"] as Map<*, *>)["processing_date"] as String
        assertTrue(app.screenTexts().toString(), app.screenTexts().any { it.contains("expected to arrive") })
        // ISO yyyy-MM-dd dates compare correctly as strings, so this asserts that the processing
        // date is today or later.
        assertTrue(date >= java.time.LocalDate.now().toString())
    }

    @Test fun `waiting to transfer after picking both accounts approves the fees with no transfer and asks no consent`() {
        app.signInHome()
        app.step("tap Management fees Q1 2025").settle(3.0)
        app.step("tap Review").settle(3.0)
        app.step("tap Approve fees").step("tap Continue").settle(3.0)
        app.step("tap Fees due")
        pickBothAccounts()
        // Choosing to wait leads to Submit approval instead of consent and Approve transfer, so
        // the task resolves as a plain approve and no transfer is attached to the fee.
        app.step("tap Wait to transfer fees").step("tap Submit approval").settle(3.0)
        assertEquals("approve", reviewTask()["resolution_action"])
        assertNull(app.servers.state.objects("management_fees").first { it["id"] == "mf-1" }["related_transfer"])
    }

    @Test fun `requesting changes is refused without a note and sends the note with the action`() {
        // Strings are read from resources, so the steps follow the app's own wording.
        val r = ApplicationProvider.getApplicationContext<Application>().resources
        // A lambda, so each call re-reads the workflow's message texts after the steps have run.
        val messages = { (app.servers.state.objects("workflows").first { it["id"] == 2003.0 }["messages"] as List<*>).map { (it as Map<*, *>)["content_text"] } }
        app.signInHome()
        app.step("tap Management fees Q1 2025").settle(3.0)
        app.step("tap " + r.getString(R.string.common_review)).settle(3.0)
        app.step("tap " + r.getString(R.string.common_request_change)).step("tap " + r.getString(R.string.common_submit)).settle(1.0)
        // An empty note shows the blank-note error and changes nothing on the server: the task
        // stays active and the note is not among the messages.
        assertTrue(app.screenTexts().toString(), r.getString(R.string.gp_concierge_management_fees_review_request_change_notes_blank_error) in app.screenTexts())
        assertEquals("active", reviewTask()["status"])
        assertFalse("Please lower the Q1 fee" in messages())
        // Once a note is typed, the same submit resolves the task as request-changes and the note
        // appears as a message.
        app.step("type : Please lower the Q1 fee").step("tap " + r.getString(R.string.common_submit)).settle(3.0)
        assertEquals("request-changes", reviewTask()["resolution_action"])
        assertTrue(messages().toString(), "Please lower the Q1 fee" in messages())
    }

    @Test fun `with no transfer, approving resolves the task at once with no fees and goes back`() {
        val fee = app.servers.state.objects("management_fees").first { it["id"] == "mf-1" }
        // The fee map is the live server record, so setting its transfer experience before sign-in
        // changes what the app loads, and the same map is read again after the steps.
        fee["transfer_experience"] = "no-transfer"
        app.signInHome()
        app.step("tap Management fees Q1 2025").settle(3.0)
        app.step("tap Review").settle(3.0)
        app.step("tap Approve fees").step("tap Submit").settle(3.0)
        assertEquals("approve", reviewTask()["resolution_action"])
        // With no transfer, approving records a zero fee amount and attaches no transfer.
        assertEquals("0.00", fee["fee_amount"])
        assertNull(fee["related_transfer"])
        // The review screen has closed, so its Approve fees button is gone.
        assertFalse(app.screenTexts().toString(), "Approve fees" in app.screenTexts())
    }
}
