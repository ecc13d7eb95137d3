/*
 * Shows a rounded card of guidance for one workflow type, with a title row, then a divider and a
 * description below it. The card's background and text colours change with the system dark theme.
 * GuidanceMessageItem's genericWorkflowType picks both strings through two matching `when` blocks.
 * Only four types have text. For any other type, the description lookup returns early, so the card
 * keeps only an empty title row. Two previews render the same wire-transfer item in night and day
 * modes.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.composable

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.GuidanceMessageItem

@Composable
fun GuidanceMessageView(
    item: GuidanceMessageItem,
    modifier: Modifier = Modifier,
) {
    // The theme is read once here and sets the card background and both text colours, so all three
    // switch together when the system theme changes.
    val isDarkTheme = isSystemInDarkTheme()

    val cardBackgroundColor = if (isDarkTheme) {
        ConciergeColor.gray100
    } else {
        ConciergeColor.blue20
    }

    // The horizontal padding is added after the caller's modifier, so the card is always inset
    // 16dp on each side of whatever bounds the caller gives it.
    Card(
        modifier = modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = cardBackgroundColor
    ) {
        // animateContentSize animates height changes, such as the divider and description
        // appearing or disappearing when the item's workflow type changes on recomposition.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Four workflow types map to a title, for example GeneralInquiry gives the general
                // title. Any other type gives null, and the row then holds no Text.
                val titleText = when (item.genericWorkflowType) {
                    GenericWorkflowType.InitiateInvestmentWire -> stringResource(
                        R.string.gp_concierge_guidance_message_wire_transfer_title
                    )
                    GenericWorkflowType.PayExpense -> stringResource(
                        R.string.gp_concierge_guidance_message_expense_submission_title
                    )
                    GenericWorkflowType.GeneralInquiry -> stringResource(
                        R.string.gp_concierge_guidance_message_general_title
                    )
                    GenericWorkflowType.RequestManagementFee -> stringResource(
                        R.string.gp_concierge_guidance_message_management_fee_title
                    )
                    else -> null
                }
                titleText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(16.dp),
                        color = if (isDarkTheme) {
                            ConciergeColor.white
                        } else {
                            ConciergeColor.blue60
                        },
                        style = ConciergeTypography.body,
                    )
                }
            }

            // This mapping must list the same four types as the title mapping. Otherwise a type
            // could get a title without a description, or a description without a title. A null
            // result leaves the outer Column lambda through `return@Column`, which skips the
            // divider and description.
            val descriptionText: String = when (item.genericWorkflowType) {
                GenericWorkflowType.InitiateInvestmentWire -> stringResource(
                    R.string.gp_concierge_guidance_message_wire_transfer_description
                )
                GenericWorkflowType.PayExpense -> stringResource(
                    R.string.gp_concierge_guidance_message_expense_submission_description
                )
                GenericWorkflowType.GeneralInquiry -> stringResource(
                    R.string.gp_concierge_guidance_message_general_description
                )
                GenericWorkflowType.RequestManagementFee -> stringResource(
                    R.string.gp_concierge_guidance_message_management_fee_description
                )
                else -> null
            } ?: return@Column

            // spacedBy puts 16dp between the divider and the description. This is why the
            // description's padding has start, end and bottom sides but no top.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Divider(color = ConciergeColor.gray40)

                // The description is white in dark mode because gray100, its light-mode colour, is
                // also the dark-mode card background and would not show against it.
                Text(
                    text = descriptionText,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    color = if (isDarkTheme) {
                        ConciergeColor.white
                    } else {
                        ConciergeColor.gray100
                    },
                    style = ConciergeTypography.caption,
                )
            }
        }
    }
}

/**
 * Both previews use the wire-transfer type, so they show the full card with title, divider and
 * description in each theme.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun GuidanceMessageViewDarkPreview() {
    GuidanceMessageView(
        item = GuidanceMessageItem(
            genericWorkflowType = GenericWorkflowType.InitiateInvestmentWire,
        )
    )
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun GuidanceMessageViewLightPreview() {
    GuidanceMessageView(
        item = GuidanceMessageItem(
            genericWorkflowType = GenericWorkflowType.InitiateInvestmentWire,
        )
    )
}
