/*
 * Draws an image attachment in two ways. One version loads a URL from an AttachmentItem through
 * Coil. It shows a spinner while loading, a warning icon on failure, and a clickable image on
 * success that passes the item back to its own onAttachmentClicked. The other version takes a
 * local Uri and a loading flag from the caller. Both tag their root "ImageAttachmentView" so tests
 * can find either one.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.rememberAsyncImagePainter
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem

@Composable
fun ImageAttachmentView(
    item: AttachmentItem.ImageAttachmentItem,
    modifier: Modifier,
) {
    // remember is keyed on item.url, so a later item with a different url in this slot loads its
    // own url.
    val url by remember(item.url) { mutableStateOf(item.url) }

    // Coil composes exactly one of the loading, success or error slots, depending on the request's
    // state. ContentScale.Crop fills the modifier's bounds and crops any overflow.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.testTag("ImageAttachmentView"),
        loading = {
            CircularProgressIndicator()
        },
        success = {
            SubcomposeAsyncImageContent(
                modifier = Modifier
                    .clickable {
                        // Only the success content is clickable, so tapping the spinner or the
                        // warning icon does nothing.
                        item.onAttachmentClicked(item)
                    }
            )
        },
        error = {
            Icon(imageVector = Icons.Default.Warning, contentDescription = null)
        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun ImageAttachmentView(
    imageUri: Uri,
    isLoading: Boolean,
    modifier: Modifier,
) {
    // The Box centers whichever child is shown inside the caller's bounds.
    Box(
        modifier = modifier.testTag("ImageAttachmentView"),
        contentAlignment = Alignment.Center,
    ) {
        // The loading state comes from the caller rather than from the image request. The painter
        // is created only in the else branch, so the Uri is not loaded while isLoading is true.
        if (isLoading) {
            // LocalContentColor gives the spinner the colour of the surrounding content, and it is
            // fixed at 30dp.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(30.dp)
                    .testTag("CircularProgressIndicator"),
                color = LocalContentColor.current,
            )
        } else {
            Image(
                painter = rememberAsyncImagePainter(imageUri),
                contentDescription = null,
                modifier = Modifier.testTag("ImageView"),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
