package com.cynoro.gp.concierge.workflow.ui.thread

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.cynoro.gp.concierge.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** J11: the thread is marked read on open, a reply carries a picked image, and attachments open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkflowThreadJobTest {
    @get:Rule val app = AppDriver()

    @Test
    fun `opening marks the thread read, a reply with an image reaches the server, and attachments open`() {
        val image = File.createTempFile("shot", "").resolveSibling("Signed form.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        app.signIn().step("open gpconcierge://firms/101/workflows/2001").settle(3.0)
        val workflow = app.servers.state.objects("workflows").single { it["id"] == 2001.0 }
        assertEquals(2.0, (workflow["read_up_to"] as Number).toDouble(), 0.0)

        app.step("tap Q4 2024 investor statement.pdf").settle(2.0)
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.endsWith("/files/seed/q4-2024-investor-statement.pdf"))

        app.step("tap AddAttachmentButton").step("tap Choose from gallery").step("pick ${image.path}").settle(3.0)
        app.step("type : Signed, see the form").step("tap Send").settle(3.0)
        val reply = (workflow["messages"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("Signed, see the form", reply["content_text"])
        assertEquals("Signed form.png", app.servers.state.objects("documents").single { it["id"] == (reply["attachment_ids"] as List<*>).single() }["title"])

        app.step("tap ImageAttachmentView").settle(2.0)
        assertTrue(app.screenTexts().toString(), "Signed form.png" in app.screenTexts())
    }
}
