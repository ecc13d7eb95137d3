/*
 * Renders the details card for a capital-activity request. It starts with the common workflow rows
 * (status, entities, created, expected-by, completed, assigned-to) and then adds rows for the
 * amount called, issue date, due date and purpose. Rows backed by nullable dates, empty lists or
 * blank text are skipped rather than shown empty. Status, created date and amount called always
 * appear. Instant fields and LocalDate fields both go through the same FullDateTimeFormatter. A
 * preview builds a sample with every optional field filled.
 */
package com.cynoro.gp.concierge.workflow.ui.details.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.details.model.RequestCapitalActivityDetails
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.util.toStatusText
import java.time.Instant
import java.time.LocalDate

/**
 * Read-only view: it takes no callbacks, and all content derives from workflowDetails.
 */
@Composable
fun RequestCapitalActivityDetailsView(workflowDetails: RequestCapitalActivityDetails) {
    ConciergeCard(
        cardTitle = workflowDetails.title.toTitleText(),
        contentVerticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_status_key),
            values = listOf(workflowDetails.state.toStatusText()),
        )
        if (workflowDetails.entities.isNotEmpty()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_entities_key),
                values = workflowDetails.entities,
            )
        }
        // Shared by the created, expected-by and completed rows and also by the issue and due-date
        // rows, which pass LocalDate values rather than Instant.
        val formatter = FullDateTimeFormatter()
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_date_created_key),
            values = listOf(formatter.format(workflowDetails.createdDate)),
        )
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
        // Always shown, even for a zero amount; a fresh SimpleCurrencyAmountFormatter is built on
        // each composition to render it.
        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_workflow_details_amount_called),
            values = listOf(SimpleCurrencyAmountFormatter().format(workflowDetails.amountCalled)),
        )
        // issueDate and capitalActivityDueDate hold calendar dates without a time of day; each row
        // is dropped when its value is null.
        workflowDetails.issueDate?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_issue_date_key),
                values = listOf(formatter.format(it)),
            )
        }
        workflowDetails.capitalActivityDueDate?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_capital_call_due_date_key),
                values = listOf(formatter.format(it)),
            )
        }
        // isBlank treats whitespace-only text like empty text, so a purpose of three spaces hides
        // the row just as an empty string does.
        if (!workflowDetails.purpose.isBlank()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_workflow_details_purpose_key),
                values = listOf(workflowDetails.purpose),
            )
        }
    }
}

/**
 * Preview only: it uses the current clock for every timestamp, so the displayed dates change from
 * one render to the next, and it wraps a literal string in an unknown title.
 */
@Preview
@Composable
fun RequestCapitalActivityKeyValuesViewPreview() {
    // Every nullable field is non-null, both lists hold two items and purpose is non-blank, so
    // each conditional row in the card renders. CurrencyAmount.usd(0) shows that the amount row
    // still appears at zero.
    RequestCapitalActivityDetailsView(
        RequestCapitalActivityDetails(
            title = WorkflowTitle.UnknownWorkflowTitle("UnknownWorkflowTitle"),
            state = RequestState.Canceled,
            entities = listOf("ENTITY_1", "ENTITY_2"),
            createdDate = Instant.now(),
            eta = Instant.now(),
            completedDate = Instant.now(),
            assignedTo = listOf("ASSIGNEE_1", "ASSIGNEE_2"),
            dueDate = Instant.now(),
            amountCalled = CurrencyAmount.usd(0),
            issueDate = LocalDate.now(),
            capitalActivityDueDate = LocalDate.now(),
            purpose = "PURPOSE",
        ),
    )
}
