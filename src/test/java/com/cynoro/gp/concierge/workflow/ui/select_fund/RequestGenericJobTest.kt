/*
 * Creates an investment wire request from Home's quick action. The test picks a fund, attaches a
 * PDF, types a message and sends it. It then reads the stub server's state to check the created
 * workflow's context, its single message and the attached document's title. AppDriver's pick
 * copies the file into the app's cache under the same name, so the title compared is the picked
 * file's name.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund

import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** An investment wire request from Home's quick action: fund picker, then the first Send creates the workflow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestGenericJobTest {
    @get:Rule val app = AppDriver()

    @Test
    fun `the first message with an attachment creates the request for the picked fund`() {
        // createTempFile only supplies a writable folder. The sibling gives the attachment a fixed
        // name, which the document title is compared with below.
        val instructions = File.createTempFile("wire", "").resolveSibling("Wire instructions.pdf").apply { writeText("%PDF-1.4 wire to Acme") }
        app.signInHome()
        app.step("open gpconcierge://firms/102/workflows").settle(3.0)
        app.step("open gpconcierge://home").settle(3.0)
        app.step("tap Initiate an investment wire").settle(2.0)
        app.step("tap Harbor Point Fund III").step("tap Continue").settle(2.0)
        app.step("tap AddAttachmentButton").step("tap Upload file").step("pick ${instructions.path}").settle(3.0)
        // The empty label before the colon makes type fill the first text field it finds, topmost
        // window first.
        app.step("type : Please wire 250,000 to Acme").step("tap Send").settle(3.0)

        val created = app.servers.state.objects("workflows").single { it["display_name"] == "Request: investment wire" }
        assertEquals(mapOf("fund_uuids" to listOf("3f2a6c10-1b7e-4d55-9a01-6a1f0b2c0004"), "request_type" to "investment wire", "additional_info" to null), created["context"])
        val message = (created["messages"] as List<*>).single() as Map<*, *>
        assertEquals("Please wire 250,000 to Acme", message["content_text"])
        val document = app.servers.state.objects("documents").single { it["id"] == (message["attachment_ids"] as List<*>).single() }
        assertEquals("Wire instructions.pdf", document["title"])
        assertTrue(app.screenTexts().toString(), "View details" in app.screenTexts()) // the thread now shows the created workflow
    }
}
