/*
 * Renders one thread message as a row with a 36dp avatar on the left and a column on the right
 * holding the author/time title, the optional body text and the optional attachments. MessageView
 * reads the item once and passes only the author name and timestamp to MessageTitle. The body is
 * shown through a view-based TextView so that links can be detected and tapped. Each 8dp spacer
 * appears only when the section below it has content, so an empty message shows just the title.
 * The preview at the end builds a sample item and wraps it in a Surface.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.text.util.LinkifyCompat
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.databinding.MessageTextViewBinding
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem.DocumentAttachmentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem.ImageAttachmentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.MessageItem
import java.text.DateFormat
import java.time.Instant
import java.util.Date

/**
 * A [Composable] that displays a [MessageItem] which could have any number of [AttachmentItem]s
 */
@Composable
internal fun MessageView(
    messageItem: MessageItem,
    modifier: Modifier = Modifier
) {
    // Row spacing puts 12dp between the avatar and the text column. Top alignment keeps the avatar
    // level with the title line, even when the message is tall.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The avatar depends only on authorIsStaff. Staff authors get one drawable and everyone
        // else gets the other.
        val avatarDrawable =
            if (messageItem.authorIsStaff) {
                ImageBitmap.imageResource(id = R.drawable.ic_carta_fund_admin)
            } else {
                ImageBitmap.imageResource(id = R.drawable.ic_current_user)
            }
        Image(
            bitmap = avatarDrawable,
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )

        // weight(1f) gives the column all the width left after the avatar and the 12dp gap, so
        // long text wraps instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            MessageTitle(authorName = messageItem.authorName, timestamp = messageItem.timestamp)

            // The body is checked for emptiness so that an attachment-only message gets neither an
            // empty TextView nor the spacer above it.
            if (messageItem.body.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                // The update block runs again on recomposition. The text is set first because
                // addLinks adds spans to the text the view holds at that moment. Link taps are
                // handled only because LinkMovementMethod is installed afterwards. The test tag
                // lets UI tests find this view.
                AndroidViewBinding(
                    factory = MessageTextViewBinding::inflate,
                    modifier = Modifier.testTag("messageTextView"),
                    update = {
                        messageTextView.text = messageItem.body
                        messageTextView.setTextIsSelectable(true)
                        LinkifyCompat.addLinks(
                            messageTextView,
                            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
                        )
                        messageTextView.movementMethod = LinkMovementMethod.getInstance()
                    }
                )
            }

            if (messageItem.attachments.isNotEmpty()) {
                // We make sure that there is some padding between the text and attachments
                Spacer(modifier = Modifier.height(8.dp))

                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.testTag("attachmentList")
                ) {
                    // Attachments keep their list order and are stacked 8dp apart. Each one is
                    // drawn according to its subtype.
                    messageItem.attachments.forEach { attachmentItem ->
                        when (attachmentItem) {
                            is ImageAttachmentItem -> {
                                // Modifier order matters here. size fixes a 160dp square, clip
                                // rounds the image's own corners, and border then draws a 1dp
                                // outline along that same 8dp rounded shape.
                                ImageAttachmentView(
                                    item = attachmentItem,
                                    modifier = Modifier
                                        .size(160.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .border(
                                            width = 1.dp,
                                            color = colorResource(id = R.color.gray40),
                                            shape = RoundedCornerShape(8.dp)
                                        )
                                )
                            }

                            is DocumentAttachmentItem -> {
                                DocumentAttachmentView(item = attachmentItem) {}
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the author name in semibold headline style, followed by the time of the message in a
 * smaller grey footnote style.
 */
@Composable
private fun MessageTitle(authorName: String, timestamp: Instant) {
    // Both texts use alignBy(FirstBaseline), which lines up their first baselines even though
    // their font sizes differ. This takes precedence over the Row's Bottom alignment for these two
    // children.
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = authorName,
            style = ConciergeTypography.headline.copy(fontWeight = FontWeight.SemiBold),
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.alignBy(FirstBaseline)
        )
        // This shows only the time of day and no date. The short format uses the device's default
        // locale and time zone, so 14:05 appears as "2:05 PM" in a US locale.
        Text(
            text = DateFormat
                .getTimeInstance(DateFormat.SHORT)
                .format(Date.from(timestamp)),
            style = ConciergeTypography.footnote,
            color = ConciergeColor.gray50,
            modifier = Modifier
                .padding(start = 4.dp)
                .alignBy(FirstBaseline)
        )
    }
}

@Preview
@Composable
fun MessageItemPreview() {
    // The preview uses a non-staff author, so the second avatar is shown. The attachment list is
    // empty, so only the title and body are drawn.
    val timestamp = Instant.now()
    val messageItem = MessageItem("John Doe", false, timestamp, "Hello, this is a message", emptyList())

    Surface {
        MessageView(messageItem = messageItem)
    }
}
