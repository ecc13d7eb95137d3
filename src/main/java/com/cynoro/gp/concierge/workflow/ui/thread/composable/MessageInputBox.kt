/*
 * Builds a chat-style message composer: a top divider, an attach button, a bordered box holding
 * the text field and pending attachments, and a send button. The caller supplies RxJava Flowables
 * for visibility, enabled flags, text, attachments and send status, and each composable turns them
 * into Compose state with subscribeAsState. User actions leave only through callbacks (text
 * change, attachment picked or removed, send), so this code holds no message data of its own.
 * Pending attachments are shown in a lazy list and split by file type into image thumbnails or
 * document rows. Each row sits in a removable frame that reports its UUID back, and each row
 * watches its own upload-status stream, so rows update independently of one another.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import com.cynoro.gp.concierge.attachment.ui.NewAttachment
import com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.SelectAttachmentBottomSheet
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem
import com.cynoro.mobile.ink.components.buttons.Button
import io.reactivex.rxjava3.core.Flowable
import java.util.UUID
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// region - Add Attachment

@Composable
private fun AddAttachmentButton(
    // region > Inputs
    isEnabled: Flowable<Boolean>,
    onAttachmentSelected: ((LocalAttachmentInfo) -> Unit),
    // endregion

    // region > Decorations and Styles
    modifier: Modifier = Modifier
    // endregion
) {
    // The button starts enabled before the stream's first emission, so a stream that first emits
    // false still shows one enabled frame.
    val isAttachmentButtonEnabled by isEnabled.subscribeAsState(initial = true)
    // The sheet flag is destructured into a value and a setter. It is remembered, so it survives
    // recomposition, but it resets to false if this button leaves composition, for example after
    // AnimatedVisibility hides the bar.
    val (showSelectAttachmentBottomSheet, setShowSelectAttachmentBottomSheet) =
        remember { mutableStateOf(false) }

    // region > View Layout
    IconButton(
        onClick = {
            setShowSelectAttachmentBottomSheet(true)
        },
        enabled = isAttachmentButtonEnabled,
        modifier = modifier.testTag("AddAttachmentButton")
    ) {
        // Color.Unspecified keeps the drawable's own colors when enabled. Only the disabled state
        // recolors it to gray40.
        Icon(
            painter = painterResource(R.drawable.ic_add_attachment),
            tint = if (isAttachmentButtonEnabled)
                Color.Unspecified
            else
                ConciergeColor.gray40,
            contentDescription = null,
        )
    }

    // The sheet is composed only while the flag is true. Only onDismissRequest clears the flag
    // here; onAttachmentSelected is forwarded unchanged and does not touch it.
    if (showSelectAttachmentBottomSheet) {
        // The selected LocalAttachmentInfo goes straight to the caller. This composable does not
        // add it to any list; the caller's newAttachments stream must reflect it.
        SelectAttachmentBottomSheet(
            onDismissRequest = {
                setShowSelectAttachmentBottomSheet(false)
            },
            onAttachmentSelected = onAttachmentSelected
        )
    }
    // endregion
}

// endregion

// region - Input Box

@Composable
private fun InputBoxView(
    // region > Inputs
    newAttachments: Flowable<List<NewAttachment>>,
    onAttachmentRemoved: (UUID) -> Unit,
    messageText: Flowable<String>,
    onMessageValueChanged: (String) -> Unit,
    // endregion

    // region > Decorations and Styles
    modifier: Modifier
    // endregion
) {
    // region > View Layout
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 44.dp)
            .clip(MaterialTheme.shapes.extraLarge)
            .border(
                width = 1.dp,
                color = colorResource(R.color.gray40),
                shape = MaterialTheme.shapes.extraLarge
            )
            .padding(4.dp)
            .animateContentSize()
            .testTag("InputBoxView")
    ) {
        // The Flowable is converted to an Observable because MessageTextInputView takes that type.
        // The text sits above the attachments in the Column, and animateContentSize animates the
        // box's height as rows are added or removed.
        MessageTextInputView(
            messageText = messageText.toObservable(),
            onMessageValueChanged = onMessageValueChanged
        )

        // This receives the raw Flowable and subscribes inside the list view, so attachment
        // changes recompose only that part.
        NewAttachmentsListView(
            newAttachments = newAttachments,
            onAttachmentRemoved = onAttachmentRemoved
        )
    }
    // endregion
}

// endregion

// region - Message Input Box

@Composable
fun MessageInputBox(
    // region > Inputs
    isAddAttachmentButtonEnabled: Flowable<Boolean>,
    isSendButtonEnabled: Flowable<Boolean>,
    isVisible: Flowable<Boolean>,
    messageText: Flowable<String>,
    newAttachments: Flowable<List<NewAttachment>>,
    onAttachmentSelected: ((LocalAttachmentInfo) -> Unit),
    onAttachmentRemoved: ((UUID) -> Unit),
    onMessageValueChanged: (String) -> Unit,
    onSendButtonClicked: (() -> Unit),
    sendMessageStatus: Flowable<LoadingStatus>,
    // endregion

    // region > Decorations and Styles
    modifier: Modifier
    // endregion
) {
    // The bar is visible by default until the stream emits. The caller's modifier is applied to
    // the ConstraintLayout inside, while AnimatedVisibility gets only the test tag.
    val isVisibleState by isVisible.subscribeAsState(initial = true)

    // region > View Layout
    AnimatedVisibility(
        visible = isVisibleState,
        modifier = Modifier.testTag("MessageInputBox")
    ) {
        ConstraintLayout(
            modifier = modifier.fillMaxWidth(1f)
        ) {
            // These four references tie the divider, attach button, input box and send button to
            // each other through the constraints below.
            val (divider, attachmentButton, inputBox, sendButton) = createRefs()

            // The divider spans the full width along the top edge and is not constrained by the
            // other three children.
            Divider(
                modifier = Modifier
                    .constrainAs(divider) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )

            // The attach button is anchored to the start and to the bottom with a 10dp margin. As
            // the input box grows, the button stays near the bottom instead of moving to the
            // middle.
            AddAttachmentButton(
                isEnabled = isAddAttachmentButtonEnabled,
                onAttachmentSelected = onAttachmentSelected,
                modifier = Modifier
                    .constrainAs(attachmentButton) {
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom, margin = 10.dp)
                    }
            )

            InputBoxView(
                modifier = Modifier
                    .constrainAs(inputBox) {
                        // The box's start follows the attach button's end, and its end stops 12dp
                        // before the send button. Together with fillToConstraints, the box takes
                        // all remaining width.
                        start.linkTo(attachmentButton.end)
                        end.linkTo(sendButton.start, margin = 12.dp)
                        top.linkTo(parent.top, margin = 12.dp)
                        bottom.linkTo(parent.bottom, margin = 12.dp)
                        width = Dimension.fillToConstraints
                        // preferredWrapContent lets the height follow the text and attachments
                        // while still respecting the 12dp top and bottom margins. The whole bar
                        // therefore grows with the content.
                        height = Dimension.preferredWrapContent
                    },
                messageText = messageText,
                onMessageValueChanged = onMessageValueChanged,
                onAttachmentRemoved = onAttachmentRemoved,
                newAttachments = newAttachments
            )

            // The same string is used as the button label and as the icon's content description.
            val buttonName = stringResource(R.string.common_send)
            // Send starts disabled until the stream emits, the opposite default from the attach
            // button. The user cannot send before the caller has reported a state.
            val isSendButtonEnabledState by isSendButtonEnabled.subscribeAsState(initial = false)
            // Ready is the starting status, so the loading argument below is false until the
            // stream emits Loading.
            val sendMessageStatusState by sendMessageStatus.subscribeAsState(
                initial = LoadingStatus.Ready
            )

            // The arguments are passed by position. The last one is true only when the status
            // equals LoadingStatus.Loading; Ready and every other status pass false.
            Button(
                { onSendButtonClicked() },
                {
                    Icon(
                        painter = painterResource(R.drawable.ic_send),
                        contentDescription = buttonName
                    )
                },
                buttonName,
                Modifier
                    .height(55.dp)
                    .constrainAs(sendButton) {
                        end.linkTo(parent.end, margin = 12.dp)
                        // The send button's bottom is linked to the input box's bottom, not to the
                        // parent, so the two stay level as the box grows.
                        bottom.linkTo(inputBox.bottom)
                    }
                    .testTag("sendButton"),
                isSendButtonEnabledState,
                sendMessageStatusState == LoadingStatus.Loading
            )
        }
    }
    // endregion
}
// endregion

// region - Preview > Message Input Box

@Preview
@Composable
fun MessageInputBoxPreview() {
    Surface {
        // Every stream is a single-value flowableOf, so the preview shows a fixed state: visible,
        // empty text, no attachments, and both buttons disabled.
        MessageInputBox(
            isAddAttachmentButtonEnabled = flowableOf(false),
            isSendButtonEnabled = flowableOf(false),
            isVisible = flowableOf(true),
            messageText = flowableOf(""),
            newAttachments = flowableOf(emptyList()),
            onAttachmentSelected = {},
            onAttachmentRemoved = {},
            onMessageValueChanged = {},
            onSendButtonClicked = {},
            sendMessageStatus = flowableOf(LoadingStatus.Ready),
            modifier = Modifier
        )
    }
}

// endregion

// region - New Attachments

@Composable
private fun NewAttachmentsListView(
    // region > Inputs
    newAttachments: Flowable<List<NewAttachment>>,
    onAttachmentRemoved: (UUID) -> Unit
    // endregion
) {
    // region > View Model
    val attachments by newAttachments.subscribeAsState(
        initial = emptyList(),
    )
    // endregion

    // region > View Layout
    LazyColumn(
        contentPadding = PaddingValues(horizontal = 8.dp),
        modifier = Modifier.fillMaxWidth(1f),
    ) {
        // Keying rows by attachment id keeps each row's remembered state, including its status
        // subscription, attached to the right attachment when others are removed. LazyColumn
        // rejects duplicate keys, so ids must be unique within the list.
        items(
            items = attachments,
            key = { it.id },
        ) { attachment ->
            when (attachment.documentFileType) {
                // Only DocumentFileType.Image gets a thumbnail; every other type falls to the
                // document row. The stored uriString is parsed into a Uri for the image view.
                DocumentFileType.Image -> {
                    NewImageAttachmentView(
                        newAttachmentId = attachment.id,
                        uploadStatus = attachment.uploadStatus,
                        uri = Uri.parse(attachment.uriString),
                        onRemoveAttachmentClicked = onAttachmentRemoved
                    )
                }

                else -> {
                    NewDocumentAttachmentView(
                        newAttachmentId = attachment.id,
                        documentName = attachment.fileName,
                        uploadStatus = attachment.uploadStatus,
                        onRemoveAttachmentClicked = onAttachmentRemoved
                    )
                }
            }
        }
    }
    // endregion
}

// endregion

// region - Remove Attachment View
@Composable
private fun RemovableAttachmentView(
    // region > Inputs
    newAttachmentId: UUID,
    onRemoveAttachmentClicked: (UUID) -> Unit,
    content: @Composable () -> Unit
    // endregion
) {
    // region > View Layout - Attachment View
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = 8.dp, top = 8.dp, bottom = 8.dp)
            .testTag("RemovableAttachmentView")
    ) {
        // The content is drawn first, so the remove icon drawn after it sits on top. The icon's
        // 11dp right and 8dp upward offset pushes it past the content's top-right corner, into the
        // space left by the Box's end and top padding.
        content()

        // region > View Layout - Remove Button
        Icon(
            painter = painterResource(R.drawable.ic_remove_circle),
            tint = Color.Unspecified,
            contentDescription = "",
            modifier = Modifier
                .offset(x = 11.dp, y = (-8).dp)
                .width(24.dp)
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button
                ) {
                    // Only the id is reported. The row disappears only when the caller's
                    // newAttachments stream emits a list without it.
                    onRemoveAttachmentClicked.invoke(newAttachmentId)
                }
        )
        // endregion
    }
    // endregion
}
// endregion

// region - New Document Attachment View

@Composable
private fun NewDocumentAttachmentView(
    // region > Inputs
    newAttachmentId: UUID,
    documentName: String,
    uploadStatus: Flowable<NewAttachment.UploadStatus>,
    onRemoveAttachmentClicked: (UUID) -> Unit
    // endregion
) {
    // region > View Layout
    RemovableAttachmentView(
        newAttachmentId = newAttachmentId,
        onRemoveAttachmentClicked = onRemoveAttachmentClicked,
        content = {
            val status by uploadStatus.subscribeAsState(
                initial = NewAttachment.UploadStatus.InProgress
            )

            DocumentAttachmentView(
                item = AttachmentItem.DocumentAttachmentItem(
                    title = documentName,
                    url = "",
                    documentFileType = DocumentFileType.fromFileName(documentName),
                    onAttachmentClicked = { }
                ),
                subtitle = {
                    when (status) {
                        is NewAttachment.UploadStatus.Error -> {
                            // An Error status shows red semibold footnote text. A Success status
                            // adds no subtitle.
                            Text(
                                text = "Failed to load. Tap to retry.",
                                color = MaterialTheme.colorScheme.error,
                                style = ConciergeTypography.footnote.copy(fontWeight = FontWeight.SemiBold)
                            )
                        }

                        // InProgress is also the initial value, so a row shows "Uploading..."
                        // until its stream first emits.
                        NewAttachment.UploadStatus.InProgress -> {
                            Text(
                                text = "Uploading...",
                                color = colorResource(R.color.gray50),
                                style = ConciergeTypography.footnote.copy(fontStyle = FontStyle.Italic)
                            )
                        }

                        is NewAttachment.UploadStatus.Success -> {}
                    }
                }
            )
        }
    )
    // endregion
}
// endregion

// region - Preview > New Document Attachment View
@Composable
@Preview
fun NewDocumentAttachmentPreview() {
    // A fresh random id is made on each composition of the preview. Nothing here depends on it
    // being stable, since the remove callback does nothing.
    val newAttachmentId = java.util.UUID.randomUUID()
    NewDocumentAttachmentView(
        newAttachmentId = newAttachmentId,
        onRemoveAttachmentClicked = {},
        documentName = "document.pdf",
        uploadStatus = flowableOf(
            NewAttachment.UploadStatus.Success(
                UploadedAttachment(
                    id = "documentId",
                    title = "document.pdf",
                    token = "token"
                )
            )
        )
    )
}
// endregion

// region - New Image Attachment View

@Composable
private fun NewImageAttachmentView(
    // region > Inputs
    newAttachmentId: UUID,
    uploadStatus: Flowable<NewAttachment.UploadStatus>,
    uri: Uri,
    onRemoveAttachmentClicked: (UUID) -> Unit
    // endregion
) {
    // region > View Layout
    RemovableAttachmentView(
        newAttachmentId = newAttachmentId,
        onRemoveAttachmentClicked = onRemoveAttachmentClicked,
        content = {
            val isUploading by uploadStatus.map {
                // The status is reduced to a boolean that is true only for InProgress. Error and
                // Success both give false, so ImageAttachmentView receives the same inputs in
                // either case.
                it is NewAttachment.UploadStatus.InProgress
            }.subscribeAsState(
                initial = true
            )

            ImageAttachmentView(
                imageUri = uri,
                isLoading = isUploading,
                modifier = Modifier
                    .width(66.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.gray40),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    )
    // endregion
}
// endregion

// region - Preview > New Attachment View

@Composable
@Preview
fun NewImageAttachmentPreview() {
    // The preview passes a Success status, so isLoading becomes false once that single value is
    // emitted.
    val newAttachmentId = java.util.UUID.randomUUID()
    // Uri.EMPTY gives the thumbnail view no image to load, so the preview shows only its frame and
    // remove icon.
    val uri = Uri.EMPTY
    NewImageAttachmentView(
        newAttachmentId = newAttachmentId,
        onRemoveAttachmentClicked = {},
        uri = uri,
        uploadStatus = flowableOf(
            NewAttachment.UploadStatus.Success(
                UploadedAttachment(
                    id = "imageId",
                    title = "image.jpg",
                    token = "token"
                )
            )
        )
    )
}

// endregion
