/*
 * Renders one tappable row offering an attachment source, with an icon and a label both picked
 * from the given AttachmentType. Taps anywhere on the padded row go to onClick.
 */
package com.cynoro.gp.concierge.attachment.ui.select_attachment.composable.selectable_attachment_item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.attachment.model.AttachmentType
import com.cynoro.gp.concierge.attachment.ui.R
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
fun SelectableAttachmentItem(
	type: AttachmentType,
	onClick: () -> Unit,
) {
	// clickable is applied before padding, so the 16dp padding lies inside the touch area and the
	// row's margins respond to taps as well.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.clickable(onClick = onClick)
			.padding(16.dp),
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The when has no else branch, so a new AttachmentType case will not compile until it gets
		// an icon here and a label below.
		val iconId = when (type) {
			AttachmentType.NewImage -> R.drawable.ic_take_picture
			AttachmentType.ExistingImage -> R.drawable.ic_add_photo
			AttachmentType.Document -> R.drawable.ic_add_file
		}
		// With a null contentDescription the icon is treated as decorative, and the adjacent Text
		// carries the meaning.
		Icon(
			painter = painterResource(id = iconId),
			contentDescription = null,
			modifier = Modifier.size(24.dp),
		)

		val label = when (type) {
			AttachmentType.NewImage -> stringResource(R.string.common_attachment_take_photo)
			AttachmentType.ExistingImage -> stringResource(R.string.common_attachment_choose_from_gallery)
			AttachmentType.Document -> stringResource(R.string.common_attachment_upload_file)
		}

		// weight(1f) gives the label whatever width is left after the 24dp icon and the 16dp
		// spacing.
		Text(
			text = label,
			modifier = Modifier.weight(1f),
			style = ConciergeTypography.body,
		)
	}
}
