/*
 * Builds the upload repository from the app's DI modules over StubBackend's network proxy and runs
 * it end to end against the stub server. await turns each Rx result into a Kotlin Result, so
 * getOrThrow raises a failed call as the test's error and exceptionOrNull lets the second test
 * inspect the failure. Both tests sign in on the same network object that supplies the proxy
 * before they call the repository.
 */
package com.cynoro.gp.concierge.attachment.data

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cynoro.core.network.StubBackend
import com.cynoro.core.network.StubBackend.await
import com.cynoro.gp.concierge.attachment.data.di.AttachmentDataModule
import com.cynoro.gp.concierge.attachment.service.di.AttachmentServiceModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** A picked file is uploaded (presigned URL, multipart post, persist) and can be fetched back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One object serves two purposes: signIn authenticates against the stub, and proxy is what the
     * service module wraps.
     */
    private val network = StubBackend.Network(app)
    private val repository = AttachmentDataModule().provideUploadRepository(
        app, AttachmentServiceModule().provideAttachmentService(network.proxy),
    )

    @Test
    fun uploadedFileGetsATokenAndItsDownloadResolvesToTheSameBytes() {
        network.signIn()
        // Binary content with CR LF and zero bytes, as in an image: it must cross the multipart body intact.
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 0x0d, 0x0a, 0x00, 0xff.toByte()) + "receipt".toByteArray()
        val file = File(app.cacheDir, "receipt.png").apply { writeBytes(bytes) }

        val uploaded = repository.uploadAttachment("receipt.png", Uri.fromFile(file).toString()).await().getOrThrow()
        // The download address is built from the stub's base URL and the returned id, then handed
        // to the repository to resolve into the file's real location.
        val download = StubBackend.servers.baseUrl + "api/v1/documents/${uploaded.id}/download"
        val location = repository.resolveAttachmentUrl(download).await().getOrThrow()

        assertEquals("receipt.png", uploaded.title)
        assertTrue(uploaded.token.isNotBlank())
        // The location string is the assertion message, so a failure shows the URL that was
        // returned.
        assertTrue(location, location.startsWith("http") && location.endsWith("/receipt.png"))
        // The bytes are read back from the resolved location and compared one by one, which proves
        // that the CR, LF, zero and 0xff bytes crossed the multipart body unchanged.
        assertArrayEquals(bytes, URL(location).readBytes())
    }

    @Test
    fun aFileThatCannotBeReadFailsAsAttachmentFailedToUpload() {
        network.signIn()
        // Nothing is ever written to this path, so opening the URI fails before any upload starts.
        val missing = Uri.fromFile(File(app.cacheDir, "deleted.pdf")).toString()

        val result = repository.uploadAttachment("deleted.pdf", missing).await()

        val error = result.exceptionOrNull()
        // The check on the cause ties the failure to the unreadable file rather than to the
        // network, and shows the repository wraps it in its own error type.
        assertTrue(error.toString(), error is AttachmentFailedToUpload && error.cause is java.io.FileNotFoundException)
    }
}
