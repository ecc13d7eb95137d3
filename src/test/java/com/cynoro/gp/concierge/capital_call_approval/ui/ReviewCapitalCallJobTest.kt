/*
 * Reaches the capital call review screen from Home's task list through the thread, then checks
 * what each action leaves in the stub server's state. reviewTask reads task 5003 of workflow 2002
 * straight from the stub's objects, so the assertions see the requests the app actually made. The
 * ids are compared as Doubles because the stub state holds its numbers that way.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.util.TimeZone

/** A capital call review task, from Home's task list through the thread to the review screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewCapitalCallJobTest {
    @get:Rule val app = AppDriver()

    /**
     * It is called again for each assertion, so every check reads the state as it stands after the
     * app's latest request; first throws if the workflow or the task is absent.
     */
    private fun reviewTask() = app.servers.state.objects("workflows").first { it["id"] == 2002.0 }["tasks"]
        .let { tasks -> (tasks as List<*>).map { it as Map<*, *> }.first { it["id"] == 5003.0 } }

    private fun openReview() {
        app.signInHome()
        app.step("tap Capital call: follow-on").settle(3.0)
        // Each tap waits for the next screen's data before the following step, because Review is
        // only offered once the thread has loaded.
        app.step("tap Review").settle(3.0)
    }

    @Test fun `approving the call resolves the review task on the server`() {
        openReview()
        // The settle after Submit gives the resolve request time to reach the stub before its
        // state is read.
        app.step("tap Approve for release").step("tap Submit").settle(4.0)
        assertEquals("approve", reviewTask()["resolution_action"])
        assertEquals("resolved", reviewTask()["status"])
    }

    @Test fun `a new due date picked in the calendar is saved on the server and shown beside the total post-call percent, and the breakdown lists the investors`() {
        // east of UTC, where local midnight is still the day before in UTC
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, which is why the old zone is saved here and restored in
        // finally, so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            openReview()
            // confirming the day the calendar opens on keeps the due date
            app.step("tap Edit").settle(2.0)
            app.step("tap OK").settle(3.0)
            // The stored date stays the 5th, not the 4th, which it would become if local midnight
            // in Tokyo were converted to UTC.
            assertEquals("2025-03-05", app.servers.state.objects("capital_activities").first { it["id"] == "ca-3" }["due_date"])
            // the calendar opens on the due date's month, March 2025; only days from today on can be picked
            val year = LocalDate.now().year + 1
            app.step("tap Edit").settle(2.0)
            // Tapping the month header opens the year list, and the year is then chosen there.
            app.step("tap March 2025").step("tap $year")
            app.step("tap 10").step("tap OK").settle(3.0)
            val activity = app.servers.state.objects("capital_activities").first { it["id"] == "ca-3" }
            assertEquals("$year-03-10", activity["due_date"])
            // The screen shows the saved date in month/day/year form.
            assertTrue(app.screenTexts().toString(), "03/10/$year" in app.screenTexts())
            // $9,000,000 called after this call of $20,000,000 committed
            assertTrue(app.screenTexts().toString(), "45.00%" in app.screenTexts())

            // View opens the investor breakdown of the call.
            app.step("tap View").settle(2.0)
            assertTrue(app.screenTexts().toString(), "Redwood Pension Trust" in app.screenTexts())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test fun `a task assigned to someone else offers no review`() {
        // The stub's map is edited before sign-in, so the server already returns the task assigned
        // to a user other than the signed-in one; the cast is needed because objects() is read as
        // a read-only Map.
        @Suppress("UNCHECKED_CAST")
        (reviewTask() as MutableMap<String, Any?>)["assignee_ids"] = listOf(900.0)
        app.signInHome()
        app.step("tap Capital call: follow-on").settle(3.0)
        assertTrue(app.screenTexts().toString(), "View details" in app.screenTexts())
        assertFalse(app.screenTexts().toString(), "Review" in app.screenTexts())
    }

    @Test fun `request change with no note is refused and leaves the task open`() {
        openReview()
        // Submit is tapped with no note typed.
        app.step("tap Request change").step("tap Submit")
        assertTrue(app.screenTexts().toString(), "Add a note to request changes." in app.screenTexts())
        // The status stays active, which shows that the refusal happened in the app and no
        // resolution reached the server.
        assertEquals("active", reviewTask()["status"])
    }
}
