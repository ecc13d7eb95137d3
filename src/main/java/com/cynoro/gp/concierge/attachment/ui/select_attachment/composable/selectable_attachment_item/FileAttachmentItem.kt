package com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.cynoro.gp.concierge.attachment.model.AttachmentType

@Composable
fun FileAttachmentItem(
  onAttachmentUriReceived: (Uri) -> Unit,
) {
  // GetContent yields null when the user backs out. Only a picked uri is forwarded.
  val fileLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.GetContent(),
    { uri -> uri?.let { onAttachmentUriReceived(it) } }
  )
  SelectableAttachmentItem(
    type = AttachmentType.Document,
    onClick = { fileLauncher.launch("*/*") }
  )
}
