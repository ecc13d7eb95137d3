/*
 * Draws a full-width, rounded, tappable card for one document attachment, with a file-type icon
 * beside the title and a caller-supplied subtitle slot. Tapping the card passes the item back to
 * its own onAttachmentClicked callback. The preview renders a sample PDF item.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.ui.component.document.DocumentFileTypeParser
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem

@Composable
internal fun DocumentAttachmentView(item: AttachmentItem.DocumentAttachmentItem, subtitle: @Composable () -> Unit) {
    // Modifier order matters: clip comes before background and clickable, so the surface fill and
    // the press ripple stay inside the rounded corners. Padding comes after clickable, so the
    // padded area is also part of the touch target.
    Row(
        modifier = Modifier.fillMaxWidth(1f)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(R.color.gray40), RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.surface)
            .clickable { item.onAttachmentClicked(item) }
            .padding(8.dp)
            .testTag("DocumentAttachmentView"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drawable comes from the DocumentFileTypeParser extension toDrawableRes, brought into
        // scope by with. A null contentDescription marks the icon as decorative, so accessibility
        // services read only the title.
        Image(
            painter = painterResource(with(DocumentFileTypeParser) { item.documentFileType.toDrawableRes() }),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Copying the footnote style keeps all its other settings and changes only the weight
            // to semibold.
            Text(
                text = item.title,
                color = MaterialTheme.colors.onSurface,
                style = ConciergeTypography.footnote.copy(fontWeight = FontWeight.SemiBold),
            )
            // The subtitle slot is drawn directly under the title and may emit nothing, as in the
            // preview.
            subtitle()
        }
    }
}

@Preview
@Composable
internal fun DocumentAttachmentViewPreview() {
    // The sample uses the PDF type, a no-op click handler and an empty subtitle.
    DocumentAttachmentView(
        item = AttachmentItem.DocumentAttachmentItem(
            title = "Document Name",
            url = "https://www.google.com",
            documentFileType = DocumentFileType.PDF,
            onAttachmentClicked = {},
        ),
        subtitle = {},
    )
}
