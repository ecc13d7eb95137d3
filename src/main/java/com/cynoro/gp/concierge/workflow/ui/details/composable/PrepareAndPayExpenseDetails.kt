/*
 * Renders the details card for a prepare-and-pay-expense workflow as a vertical stack of key/value
 * rows spaced 24dp apart. The status and created-date rows always appear. The entities and
 * assignees rows appear only when their lists are non-empty, and the expected-by, completed and
 * attachment rows only when those fields are non-null. One FullDateTimeFormatter serves every date
 * row in a composition. Opening the attachment is left to the caller: tapping the View label hands
 * the document's title, url and file type to onAttachmentClicked.
 */
package com.cynoro.gp.concierge.workflow.ui.details.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.reimbursement.model.DocumentFileType
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.details.model.PrepareAndPayExpenseDetails
import com.cynoro.gp.concierge.workflow.ui.util.toStatusText

/**
 * Stateless: everything shown comes from workflowDetails, and the only interaction goes out
 * through onAttachmentClicked, which receives the attachment's display name, location and file
 * type in that order.
 */
@Composable
fun PrepareAndPayExpenseDetailsView(
    workflowDetails: PrepareAndPayExpenseDetails,
    onAttachmentClicked: (name: String, url: String, fileType: DocumentFileType) -> Unit,
) {
    ConciergeCard(
        cardTitle = workflowDetails.title.toTitleText(),
        contentVerticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_status_key),
            values = listOf(workflowDetails.state.toStatusText()),
        )
        // An empty entity list hides the whole row, so the card never shows a key with no values
        // under it.
        if (workflowDetails.entities.isNotEmpty()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_entities_key),
                values = workflowDetails.entities,
            )
        }
        // Built once per composition and reused for the created, expected-by and completed rows,
        // so all three dates share one format.
        val formatter = FullDateTimeFormatter()
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_date_created_key),
            values = listOf(formatter.format(workflowDetails.createdDate)),
        )
        // A null eta drops the row entirely; this row passes a single value instead of a
        // one-element list.
        workflowDetails.eta?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_expected_by_key),
                value = formatter.format(it),
            )
        }
        workflowDetails.completedDate?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_date_completed_key),
                values = listOf(formatter.format(it)),
            )
        }
        if (workflowDetails.assignedTo.isNotEmpty()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_assigned_to_key),
                values = workflowDetails.assignedTo,
            )
        }
        // With no expense document there is no attachment row at all, so onAttachmentClicked can
        // only fire when a document exists.
        workflowDetails.expenseDocument?.let { expenseDocument ->
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_attachment_key),
                valueContent = {
                    Text(
                        text = stringResource(R.string.common_view),
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable {
                                // Arguments follow the callback's declared order: title as name,
                                // then url, then file type. Because clip and clickable come before
                                // padding, the circle-clipped tap area includes the 4dp of padding
                                // around the View label.
                                onAttachmentClicked(
                                    expenseDocument.title,
                                    expenseDocument.url,
                                    expenseDocument.documentFileType,
                                )
                            }
                            .padding(4.dp),
                        color = ConciergeColor.blue60,
                    )
                },
            )
        }
    }
}
