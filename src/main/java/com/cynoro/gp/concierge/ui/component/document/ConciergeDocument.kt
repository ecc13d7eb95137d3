/*
 * Draws a full-width, tappable row for one document: a bordered file-type image, a title with an
 * optional subtitle, and a trailing chevron. The image resource comes from
 * DocumentFileTypeParser's member extension toDrawableRes. That extension can only be called while
 * the object is in scope, which is why it is wrapped in with(...). A tap anywhere on the row calls
 * the caller's callback. Text and Icon come from the material package, while their colours come
 * from the material3 theme and ConciergeColor.
 */
package com.cynoro.gp.concierge.ui.component.document

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.ui.R
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * Creates a document item layout, with an icon, title, and subtitle
 *
 * @param title the title of the document
 * @param subTitle the subtitle of the document
 * @param documentFileType the file type of the document
 * @param onDocumentClicked a callback method to handle when the document item is clicked
 * @param modifier a new instance of the Modifier
 */
@Composable
fun ConciergeDocument(
    title: String,
    subTitle: String? = null,
    documentFileType: DocumentFileType,
    onDocumentClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first, so it is applied outside fillMaxWidth and the click area.
    // The padding comes after clickable, so the 16dp inset stays inside the tappable, rippling
    // region.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onDocumentClicked() })
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border is drawn before the padding, so it outlines the whole 50dp box. The 12dp
        // padding on each side leaves 50 - 2×12 = 26dp for the drawable.
        Image(
            painter = painterResource(with(DocumentFileTypeParser) { documentFileType.toDrawableRes() }),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .border(width = 1.dp, color = ConciergeColor.gray40, shape = RoundedCornerShape(4.dp))
                .padding(12.dp),
        )
        // weight(1f) gives the text column all the width left over after the image and chevron,
        // which keeps the chevron pinned to the end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                style = ConciergeTypography.body,
            )
            // A null subtitle removes the second line entirely, and the title is then centred
            // vertically on its own.
            subTitle?.let {
                Text(
                    text = it,
                    color = ConciergeColor.gray60,
                    overflow = TextOverflow.Ellipsis,
                    style = ConciergeTypography.footnote,
                )
            }
        }
        // The chevron is decorative and has no content description, because the whole row handles
        // the click.
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            tint = ConciergeColor.gray50,
        )
    }
}

@Preview
@Composable
fun ConciergeDocumentPreview() {
    Surface {
        // PDF maps to ic_document_pdf in DocumentFileTypeParser.
        ConciergeDocument(
            title = "Document Title",
            subTitle = "Document Subtitle",
            documentFileType = DocumentFileType.PDF,
            onDocumentClicked = { },
        )
    }
}
