/*
 * Renders an attachment slot that either invites the user to pick a file or shows the one already
 * chosen. The Flowable overload subscribes to the stream, unwraps the Optional and hands the plain
 * nullable value to the second overload, which picks the border and content from whether an
 * attachment is present. When it is empty, a dashed outline and a tappable placeholder open
 * SelectAttachmentBottomSheet, and whatever is picked goes out through onAttachmentSelected. When
 * it is present, a solid outline frames an image thumbnail or a file-type icon with the name, plus
 * a menu whose "Remove file" entry calls onRemoveAttachmentClicked. The slot holds no selection of
 * its own: the caller must push the new value back through selectedAttachment for the view to
 * switch states.
 */
package com.cynoro.gp.concierge.attachment.ui.composable

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.ui.R
import com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.SelectAttachmentBottomSheet
import com.cynoro.gp.concierge.ui.component.document.DocumentFileTypeParser
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import io.reactivex.rxjava3.core.Flowable

@Composable
fun SelectableAttachmentPreview(
    selectedAttachment: Flowable<Optional<LocalAttachmentInfo>>,
    titleText: String,
    descriptionText: String,
    onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
    onRemoveAttachmentClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The initial Optional(null) makes the slot show the empty placeholder until the Flowable
    // emits its first value.
    val optionalAttachment by selectedAttachment.subscribeAsState(Optional(null))

    SelectableAttachmentPreview(
        optionalAttachment.value,
        titleText = titleText,
        descriptionText = descriptionText,
        onAttachmentSelected = onAttachmentSelected,
        onRemoveAttachmentClicked = onRemoveAttachmentClicked,
        modifier = modifier,
    )
}

@Composable
fun SelectableAttachmentPreview(
    selectedAttachment: LocalAttachmentInfo?,
    titleText: String,
    descriptionText: String,
    onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
    onRemoveAttachmentClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping before the background rounds the background's corners, and the clip also bounds
    // every border drawn after it.
    val baseModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(MaterialTheme.colorScheme.onPrimary)

    // Holds either the dashed or the solid outline: dashed when nothing is selected, a 1dp solid
    // rounded border otherwise.
    val dashedBorderModifier = if (selectedAttachment == null) {
        baseModifier
            .clip(RoundedCornerShape(8.dp))
            .dashedBorder(MaterialTheme.colorScheme.outline, width = 2.dp, cornerRadius = 8.dp)
    } else {
        baseModifier.border(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outline,
            shape = RoundedCornerShape(8.dp),
        )
    }

    Box(
        modifier = dashedBorderModifier,
        contentAlignment = Alignment.Center,
    ) {
        if (selectedAttachment != null) {
            // The type is decided from the file name alone, so the image or icon branch depends
            // only on how fileName is spelled.
            val documentFileType = DocumentFileType.fromFileName(selectedAttachment.fileName)
            if (documentFileType == DocumentFileType.Image) {
                // Coil loads the URI asynchronously; Crop fills the whole box and trims any
                // overflow, and the clip keeps the image's corners matching the 8dp outline.
                Image(
                    painter = rememberAsyncImagePainter(Uri.parse(selectedAttachment.uriString)),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The DocumentFileTypeParser extension maps the file type to a drawable, and
                    // Color.Unspecified keeps that drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(id = with(DocumentFileTypeParser) {
                            documentFileType.toDrawableRes() }),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp),
                        tint = Color.Unspecified,
                    )

                    Text(
                        text = selectedAttachment.fileName,
                        textAlign = TextAlign.Center,
                        style = ConciergeTypography.body,
                    )
                }
            }

            // Declared after the content inside the Box, so it draws on top of the thumbnail,
            // pinned to the top-end corner.
            RemoveAttachmentDropdown(
                onRemoveAttachmentClicked = onRemoveAttachmentClicked,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        } else {
            // Only the selection callback is passed here, because in the empty state there is
            // nothing to remove.
            AddAttachmentPlaceholder(
                titleText = titleText,
                descriptionText = descriptionText,
                onAttachmentSelected = onAttachmentSelected,
            )
        }
    }
}

@Composable
private fun AddAttachmentPlaceholder(
    titleText: String,
    descriptionText: String,
    onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
) {
    // This flag lives only while the placeholder is composed; once a selection arrives the
    // placeholder leaves composition, taking the sheet with it and resetting the flag.
    var showSelectAttachmentBottomSheet by remember { mutableStateOf(false) }

    // clickable comes before padding, so the whole area, including the 16dp side padding, opens
    // the sheet.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable { showSelectAttachmentBottomSheet = true }
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order clip, background, padding gives a gray 60dp circle with the glyph inset 16dp
        // on each side, leaving a 28dp icon (60 − 2 × 16).
        Icon(
            painter = painterResource(R.drawable.ic_receipt),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(ConciergeColor.gray40)
                .padding(16.dp),
            tint = ConciergeColor.white,
        )
        Text(
            text = titleText,
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = ConciergeTypography.headline,
        )
        Text(
            text = descriptionText,
            modifier = Modifier.padding(top = 8.dp),
            color = ConciergeColor.gray60,
            textAlign = TextAlign.Center,
            style = ConciergeTypography.caption,
        )
    }

    // The sheet is closed only through onDismissRequest or by the placeholder leaving composition;
    // onAttachmentSelected is passed through without touching the flag.
    if (showSelectAttachmentBottomSheet) {
        SelectAttachmentBottomSheet(
            onDismissRequest = { showSelectAttachmentBottomSheet = false },
            onAttachmentSelected = onAttachmentSelected,
        )
    }
}

/**
 * Shows the empty state at 250dp square, with no-op callbacks.
 */
@Preview
@Composable
private fun AttachmentPreviewPreview() {
    ConciergeMaterial3Theme {
        SelectableAttachmentPreview(
            selectedAttachment = null,
            titleText = "Add attachment",
            descriptionText = "Drag your photo or file, or click the button to upload",
            modifier = Modifier.size(250.dp),
            onAttachmentSelected = {},
            onRemoveAttachmentClicked = {},
        )
    }
}

@Composable
private fun RemoveAttachmentDropdown(
    onRemoveAttachmentClicked: () -> Unit,
    modifier: Modifier,
) {
    // Wrapping the button and the menu in one Box makes this Box the anchor the DropdownMenu
    // positions against.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Remembered inside this Box, so the menu's open state resets whenever the dropdown leaves
        // composition, as it does when the selection is cleared.
        var isExpanded by remember { mutableStateOf(false) }

        // Padding is applied before size, so the 24dp button sits inside a 16dp margin, taking
        // 56dp in total from the top-end corner.
        IconButton(
            onClick = { isExpanded = !isExpanded },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(24.dp),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.7f),
            ),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_more),
                contentDescription = null,
            )
        }

        // The offset shifts the popup 8dp to the right of its anchor.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            offset = DpOffset(x = 8.dp, y = 0.dp),
        ) {
            // onClick does not reset isExpanded. The menu goes away only through onDismissRequest
            // or when the caller clears the selection and the whole dropdown leaves composition.
            DropdownMenuItem(
                onClick = onRemoveAttachmentClicked,
                text = { Text(text = "Remove file") },
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_trash),
                        contentDescription = null,
                    )
                },
                colors = MenuDefaults.itemColors(
                    textColor = MaterialTheme.colorScheme.error,
                    leadingIconColor = MaterialTheme.colorScheme.error,
                ),
            )
        }
    }
}

// Draws a dashed rounded-rectangle outline behind the content.
private fun Modifier.dashedBorder(
    color: Color,
    width: Dp,
    cornerRadius: Dp,
): Modifier = composed {
    // composed is needed to read LocalDensity. Both sizes are converted to pixels here; for
    // example, a 2dp width at density 2.75 becomes 5.5px.
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { width.toPx() }
    val cornerRadiusPx = with(density) { cornerRadius.toPx() }

    this.then(
        Modifier.drawWithCache {
            // Drawing behind the content keeps the outline under the placeholder, which has no
            // background of its own, so the outline stays visible.
            onDrawBehind {
                // The intervals are in pixels: 25px dash, 35px gap, starting at phase 0. The dash
                // pattern therefore looks shorter on denser screens.
                val pathEffect =
                    PathEffect.dashPathEffect(floatArrayOf(25f, 35f), 0f)

                // The stroke is centred on the box's edge. Because the caller clips to the same
                // rounded rect first, the outer half is cut off, so a 2dp stroke shows about 1dp
                // inside the bounds.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                    style = Stroke(
                        width = strokeWidthPx,
                        pathEffect = pathEffect,
                    ),
                )
            }
        }
    )
}
