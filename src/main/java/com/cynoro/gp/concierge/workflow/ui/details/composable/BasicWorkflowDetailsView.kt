/*
 * Renders a workflow's basic details as a card of key-value rows. Status and created date always
 * appear. Entities and assignees appear only when their lists are non-empty, and the due and
 * completed dates only when they are non-null. A single formatter formats every date row, and a
 * preview fills all optional fields.
 */
package com.cynoro.gp.concierge.workflow.ui.details.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.details.model.BasicWorkflowDetails
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.util.toStatusText
import java.time.Instant

@Composable
internal fun BasicWorkflowDetailsView(workflowDetails: BasicWorkflowDetails) {
    // The workflow title becomes the card heading, and the rows below it are spaced 24dp apart.
    ConciergeCard(
        cardTitle = workflowDetails.title.toTitleText(),
        contentVerticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_status_key),
            values = listOf(workflowDetails.state.toStatusText()),
        )

        // An empty entities list drops the row instead of showing a key with no values.
        if (workflowDetails.entities.isNotEmpty()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_entities_key),
                values = workflowDetails.entities,
            )
        }

        // This formatter is created again on each recomposition and is shared by the created, due
        // and completed date rows.
        val formatter = FullDateTimeFormatter()
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_date_created_key),
            values = listOf(formatter.format(workflowDetails.createdDate)),
        )

        // A null dueDate skips the row entirely; completedDate below follows the same rule.
        workflowDetails.dueDate?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_due_date_key),
                values = listOf(formatter.format(it)),
            )
        }

        workflowDetails.completedDate?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_date_completed_key),
                values = listOf(formatter.format(it)),
            )
        }

        // Assignees follow the same rule as entities: no row when the list is empty.
        if (workflowDetails.assignedTo.isNotEmpty()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_assigned_to_key),
                values = workflowDetails.assignedTo,
            )
        }
    }
}

/**
 * Every optional field is filled so the preview renders all rows. eta is required by the
 * model but is not shown by this view.
 */
@Preview
@Composable
private fun BasicWorkflowKeyValuesViewPreview() {
    // Every date uses the current time, so the preview's date values change each time it renders.
    BasicWorkflowDetailsView(
        workflowDetails = BasicWorkflowDetails(
            title = WorkflowTitle.UnknownWorkflowTitle("UNKNOWN_WORKFLOW_TITLE"),
            state = RequestState.Canceled,
            entities = listOf("ENTITY_1", "ENTITY_2"),
            createdDate = Instant.now(),
            dueDate = Instant.now(),
            completedDate = Instant.now(),
            assignedTo = listOf("ASSIGNEE_1", "ASSIGNEE_2"),
            eta = Instant.now(),
        )
    )
}
