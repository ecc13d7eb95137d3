/*
 * Shows a modal bottom sheet with one picker row for each requested attachment type, and every row
 * shares one Uri callback. The callback reads the display name from the content resolver and
 * reports a LocalAttachmentInfo built from that name and the Uri string. It then animates the
 * sheet closed and calls onDismissRequest once the sheet is hidden.
 */
package com.cynoro.gp.concierge.attachment.ui.select_attachment.composable

import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.cynoro.gp.concierge.attachment.model.AttachmentType
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item.CameraAttachmentItem
import com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item.FileAttachmentItem
import com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item.ImageAttachmentItem
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAttachmentBottomSheet(
    selectableAttachmentTypes: List<AttachmentType> = listOf(
        AttachmentType.NewImage,
        AttachmentType.ExistingImage,
        AttachmentType.Document,
    ),
    onDismissRequest: () -> Unit,
    onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current
    // When the query returns null, the name column is missing or the cursor is empty, nothing is
    // reported and the sheet stays open.
    val onAttachmentUriReceived: (Uri) -> Unit = { uri ->
        context.contentResolver
            .query(uri, null, null, null, null)
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex < 0 || !cursor.moveToFirst()) return@use
                val fileName: String = cursor.getString(nameIndex)
                val path = uri.toString()

                onAttachmentSelected(LocalAttachmentInfo(fileName, path))

                coroutineScope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // invokeOnCompletion also runs when hide is cancelled, so dismissal is
                        // requested only if the sheet actually ended up hidden.
                        if (!sheetState.isVisible) {
                            onDismissRequest()
                        }
                    }
            }
    }

    // Swiping the sheet away or tapping outside it calls onDismissRequest directly, without
    // reporting an attachment.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .testTag("SelectAttachmentBottomSheet"),
        sheetState = sheetState,
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the list order, and a duplicate type draws a duplicate row. Types
            // without a branch below draw nothing.
            selectableAttachmentTypes.forEach {
                when (it) {
                    AttachmentType.NewImage ->
                        CameraAttachmentItem(onAttachmentUriReceived)

                    AttachmentType.ExistingImage ->
                        ImageAttachmentItem(onAttachmentUriReceived)

                    AttachmentType.Document ->
                        FileAttachmentItem(onAttachmentUriReceived)

                    else -> {}
                }
            }
        }
    }
}
