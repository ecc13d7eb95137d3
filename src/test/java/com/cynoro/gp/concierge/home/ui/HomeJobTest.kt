/*
 * Exercises Home after sign-in: the push opt-in banner, the request button's sheet of quick
 * actions, the task list and its grouped task, a capital call card, switching firm and the
 * investments highlight. Most checks read the screen texts after the UI settles. One test first
 * edits a capital activity in the stub server so that the card's condition holds on any run date.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `push opt-in shows on arrival and Not now keeps it away`() {
        app.signIn()
        repeat(5) { if ("Turn on notifications" !in app.screenTexts()) app.settle(1.0) } // it shows after the sync
        assertTrue(app.screenTexts().contains("Turn on notifications"))
        // Reopening Home by deep link shows that Not now is remembered and not just a dismissal of
        // the banner on screen.
        app.step("tap Not now").step("open gpconcierge://home").settle(2.0)
        assertFalse(app.screenTexts().contains("Turn on notifications"))
    }

    @Test fun `Allow and the system's grant store the choice and take the opt-in away`() {
        app.signIn()
        repeat(5) { if ("Turn on notifications" !in app.screenTexts()) app.settle(1.0) }
        // The grant step answers the system's permission request after Allow.
        app.step("tap Allow").step("grant").settle(2.0)
        assertFalse(app.screenTexts().contains("Turn on notifications"))
    }

    @Test fun `the request button's sheet names the quick actions and opens the capital call request`() {
        app.signInHome().step("press 275 370").settle(1.0) // the round button at the bottom right has an icon only
        val texts = app.screenTexts()
        // The sheet lists four quick actions, all checked here, before one of them is opened.
        assertTrue(texts.toString(), texts.containsAll(listOf("Request a reimbursement", "Initiate an investment wire", "Request a capital call", "General inquiry")))
        app.step("tap Request a capital call").settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Select the fund for this request."))
    }

    @Test fun `home greets the user, lists the stub's pending tasks and opens a grouped task as its group`() {
        app.signInHome().settle(3.0)
        val texts = app.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Welcome, Alex", "Northwind Ventures", "4 tasks to do")))
        app.step("tap Review 2 transactions").settle(2.0) // the Requests tab it opens refreshes the workflows that the group reads
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Incoming wire of \$25,000.00", "Outgoing payment of \$18,500.00")))
    }

    @Test fun `an active capital call not yet due shows as a card that opens its details`() {
        // The due date is set fourteen days ahead of today, so "not yet due" holds whenever the
        // test runs; single also requires that ca-4 appears exactly once.
        app.servers.state.objects("capital_activities").single { it["id"] == "ca-4" }["due_date"] = LocalDate.now().plusDays(14).toString()
        app.signInHome().settle(2.0)
        // A $ followed by a digit is not a Kotlin string template, so these amounts need no
        // escape, unlike other files here.
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Capital call for $3,000,000.00", "Northwind Fund II")))
        app.step("tap Capital call for $3,000,000.00").settle(2.0)
        assertTrue(app.screenTexts().toString(), "Amount pending" in app.screenTexts())
    }

    @Test fun `switching firm shows the second firm and its tasks`() {
        // Tapping the current firm's name and then the other firm switches the selection.
        app.signInHome().step("tap Northwind Ventures").step("tap Harbor Point Capital").settle(2.0)
        val texts = app.screenTexts()
        assertTrue(texts.toString(), texts.contains("Harbor Point Capital"))
        // "4 tasks to do" is the first firm's count, so its absence shows the task list was
        // reloaded for the new firm.
        assertFalse(texts.toString(), texts.contains("4 tasks to do"))
    }

    @Test fun `the investments highlight shows on a later visit home and opens investments, which then count as seen`() {
        app.signInHome()
        // Opening another screen and then Home again counts as a later visit, which is when the
        // highlight appears.
        fun comeBackHome() = app.step("open gpconcierge://firms/101/workflows").step("open gpconcierge://home").settle(2.0)
        comeBackHome()
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Company investments"))
        app.step("tap View investments").settle(1.0)
        // View investments must land on the investments list, which shows its search field.
        assertTrue(app.screenTexts().contains("Search investments"))

        comeBackHome()
        // Once investments have been opened, the highlight stays hidden on the next return.
        assertFalse(app.screenTexts().contains("Company investments"))
    }
}
