/*
 * Offers an existing-image attachment through the system photo picker, limited to images by
 * ImageOnly, and forwards the picked URI to onAttachmentUriReceived.
 */
package com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.cynoro.gp.concierge.attachment.model.AttachmentType

@Composable
fun ImageAttachmentItem(
  onAttachmentUriReceived: (Uri) -> Unit,
) {
  // The result is null when the user leaves the picker without choosing, so the callback is
  // skipped.
  val imageLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.PickVisualMedia(),
    { uri -> uri?.let { onAttachmentUriReceived(it) } }
  )
  SelectableAttachmentItem(
    type = AttachmentType.ExistingImage,
    onClick = {
      imageLauncher.launch(
        PickVisualMediaRequest(
          ActivityResultContracts.PickVisualMedia.ImageOnly
        )
      )
    }
  )
}
