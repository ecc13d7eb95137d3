/*
 * Runs one long thread scenario against the stub servers. It checks the read marker after opening,
 * the disabled Send button, opening a seeded attachment, and a plain reply. It then sends a reply
 * carrying a picked image and PDF, and finally reopens the thread after the activity is destroyed
 * and launched again. The workflow map is looked up once, and messages reads that map's list again
 * at each call.
 */
package com.cynoro.gp.concierge.workflow.ui.thread

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The thread is marked read on open, a plain reply shows, a reply carries a picked image and file, and attachments open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkflowThreadJobTest {
    @get:Rule val app = AppDriver()

    @Test
    fun `opening marks the thread read, an empty message can't be sent, a plain reply shows, a reply with an image and a PDF reaches the server and stays after a restart`() {
        // The image gets real PNG bytes from a 40 by 30 blue bitmap, and the PDF gets a small text
        // body. Both files carry the names later compared as document titles.
        val image = File.createTempFile("shot", "").resolveSibling("Signed form.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pdf = image.resolveSibling("Wire receipt.pdf").apply { writeText("%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n") }
        app.signIn().step("open gpconcierge://firms/101/workflows/2001").settle(3.0)
        // The id is matched as the Double 2001.0, since an Int 2001 would not equal it under this
        // comparison.
        val workflow = app.servers.state.objects("workflows").single { it["id"] == 2001.0 }
        val messages = { (workflow["messages"] as List<*>).map { it as Map<*, *> } }
        assertEquals(2.0, (workflow["read_up_to"] as Number).toDouble(), 0.0)

        // With no text and no attachment the Send button is disabled: a finger's tap sends nothing
        assertFalse(app.isEnabled("sendButton"))

        // Tapping the attachment should start an outside viewer; nextStartedActivity takes that
        // intent from the application's queue of started activities.
        app.step("tap Q4 2024 investor statement.pdf").settle(2.0)
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/files/seed/q4-2024-investor-statement.pdf"))

        // A plain reply shows in the thread at once
        app.step("type : Could you add the K-1 for Fund I as well?").step("tap Send").settle(2.0)
        assertTrue(app.screenTexts().toString(), "Could you add the K-1 for Fund I as well?" in app.screenTexts())

        app.step("tap AddAttachmentButton").step("tap Choose from gallery").step("pick ${image.path}").settle(3.0)
        app.step("tap AddAttachmentButton").step("tap Upload file").step("pick ${pdf.path}").settle(3.0)
        app.step("type : Signed, see the form").step("tap Send").settle(3.0)
        assertEquals(4, messages().size)
        val reply = messages().last()
        assertEquals("Signed, see the form", reply["content_text"])
        val titles = (reply["attachment_ids"] as List<*>).map { id -> app.servers.state.objects("documents").single { it["id"] == id }["title"] }
        // The titles are sorted so the check does not depend on the order of attachment_ids.
        assertEquals(listOf("Signed form.png", "Wire receipt.pdf"), titles.sortedBy { "$it" })

        // After a restart the thread still shows the reply, its file and its image
        app.controller.pause().stop().destroy()
        // launch builds a fresh launcher activity into app.controller, and the deep link then
        // reopens the thread in it.
        app.launch().step("open gpconcierge://firms/101/workflows/2001").settle(3.0)
        assertTrue(app.screenTexts().toString(), app.screenTexts().containsAll(listOf("Signed, see the form", "Wire receipt.pdf")))
        // tap finds this name as a test tag on a clickable node or on its parent.
        app.step("tap ImageAttachmentView").settle(2.0)
        assertTrue(app.screenTexts().toString(), "Signed form.png" in app.screenTexts())
    }
}
