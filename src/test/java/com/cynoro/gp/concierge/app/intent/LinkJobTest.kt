/*
 * Drives the signed-in app through deep links, both the app's own scheme and an https link that
 * carries firm and workflow as query parameters, and reads the screen texts once the UI settles.
 * The first two tests then open the home link and look for the firm name, which shows that
 * following the link also changed the selected firm.
 */
package com.cynoro.gp.concierge.app.intent

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LinkJobTest {
    @get:Rule val app = AppDriver()

    @Test fun `a firm's investments link switches firm and opens Investments`() {
        // Firm 102 differs from the firm selected at sign-in, so the link must switch firm before
        // it can open that firm's Investments.
        app.signInHome().step("open gpconcierge://firms/102/investments").settle(3.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Investments"))
        app.step("open gpconcierge://home").settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Harbor Point Capital"))
    }

    @Test fun `a Branch link opens the workflow's thread on the named firm`() {
        // Here the firm and workflow come as query parameters rather than path segments, with an
        // extra parameter alongside them.
        app.signInHome().step("open https://gpconcierge.app.link/request?firm_id=102&workflow_id=2101&~feature=email").settle(3.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Harbor Point Fund III", "Write a message")))
        app.step("open gpconcierge://home").settle(2.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().contains("Harbor Point Capital"))
    }

    @Test fun `a link to an unknown workflow opens the Requests tab`() {
        // No workflow 9999 is expected in the stub data, so the link can only fall back to the
        // Requests tab.
        app.signInHome().step("open gpconcierge://firms/101/workflows/9999").settle(3.0)
        // The refresh fails with no message; the Requests tab queued before it still opens
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Requests", "Capital call: follow-on in Acme Robotics")))
    }
}
