/*
 * Shows one image URL full screen in a Stfalcon viewer, with Coil loading the picture and an
 * overlay showing the title plus close and share buttons. openImageAttachment builds the overlay
 * and connects share to shareImage and close to the viewer's dismiss. A flag set after show and
 * cleared by the dismiss listener stops a second viewer from opening. Sharing copies Coil's
 * disk-cache entry for the URL into the app cache directory, named by the title. It then offers
 * that copy through a FileProvider in a send chooser, and does nothing when no cache entry exists.
 */
package com.cynoro.gp.concierge.attachment.ui.image_attachment

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import coil.annotation.ExperimentalCoilApi
import coil.imageLoader
import coil.request.ImageRequest
import com.stfalcon.imageviewer.StfalconImageViewer
import java.io.File

class FullScreenImageViewer {
    private var viewerOpened = false

    @OptIn(ExperimentalCoilApi::class)
    private fun shareImage(context: Context, imageName: String, imageUrl: String) {
        val cacheDir = context.cacheDir.canonicalFile
        val newFile = File(cacheDir, imageName).canonicalFile
        // Rejects names that resolve outside the cache directory, such as "../x", which
        // canonicalizes to the parent directory. Adding the separator also rejects sibling
        // directories like "cache2".
        if (!newFile.path.startsWith(cacheDir.path + File.separator)) return
        // Shares the copy of the image that the image loader already keeps in its disk cache
        context.imageLoader.diskCache?.get(imageUrl)?.use { snapshot ->
            val imageFile = snapshot.use { it.data.toFile() }
            // Overwrites, so sharing the same title again replaces the earlier copy.
            imageFile.copyTo(newFile, overwrite = true)
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                newFile,
            )
            // The MIME type comes from the title's extension, e.g. "photo.jpg" gives "jpg" and
            // then "image/jpeg". It stays null when the extension is missing or unknown.
            val mimeType = MimeTypeMap.getFileExtensionFromUrl(imageName)
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }

            context.startActivity(Intent(Intent.ACTION_SEND).apply {
                // Setting the URI as ClipData as well lets the read grant below reach the app the
                // user picks.
                clipData = ClipData.newRawUri(null, fileUri)
                putExtra(Intent.EXTRA_STREAM, fileUri)
                type = mimeType
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.let { Intent.createChooser(it, "Share via") })
        }
    }

    fun openImageAttachment(context: Context, title: String, url: String) {
        if (viewerOpened) return
        val overlayView = ImageAttachmentOverlay(context).also {
            it.setImageTitle(title)
            it.setOnShareClickListener { shareImage(context, title, url) }
        }
        val viewer = StfalconImageViewer.Builder<String>(
            context,
            listOf(url)
        ) { imageView, imageUrl ->
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(imageView)
                .build()
            context.imageLoader.enqueue(request)
        }.withOverlayView(overlayView)
            .withDismissListener { viewerOpened = false }
            .show()
        // Set after show because the listener needs the viewer instance that show returns.
        overlayView.setOnCloseClickListener { viewer.dismiss() }
        viewerOpened = true
    }
}
