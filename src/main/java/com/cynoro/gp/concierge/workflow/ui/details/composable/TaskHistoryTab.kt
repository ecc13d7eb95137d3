package com.cynoro.gp.concierge.workflow.ui.details.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cynoro.gp.concierge.ui.component.timeline.TimelineItemView
import com.cynoro.gp.concierge.ui.component.timeline.TimelineState
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.details.model.TaskHistoryDetails

import androidx.compose.material3.MaterialTheme

/**
 * Shows timeline of all the tasks in a workflow. It shows their current status and details about the status.
 */
@Composable
fun TaskHistoryTab(taskHistoryItems: List<TaskHistoryDetails>) {
    // This is a scrolling Column, not a lazy list, so every history row is composed at once.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.gp_concierge_workflow_task_history_title),
            style = ConciergeTypography.heading3,
            color = MaterialTheme.colorScheme.onBackground
        )

        // Each row gets its neighbours' statuses so the connector lines above and below it can be
        // drawn. An empty list shows only the title. The branch order matters because the later
        // branches read items at index - 1 and index + 1.
        taskHistoryItems.forEachIndexed { index, taskHistoryItem ->
            when {
                // This must be tested before index == 0. For a single-item list, that branch would
                // read taskHistoryItems[1] and throw IndexOutOfBoundsException.
                taskHistoryItems.size == 1 -> {
                    // Single item on the timeline, starting neither above nor below
                    TaskHistoryTimeLineView(
                        previousTaskStatus = null,
                        nextTaskStatus = null,
                        taskHistoryDetails = taskHistoryItem
                    )
                }

                // The list has at least two items here, so index + 1 always exists.
                index == 0 -> {
                    // This is the first item on the timeline, starting above and going below
                    TaskHistoryTimeLineView(
                        previousTaskStatus = null,
                        nextTaskStatus = taskHistoryItems[index + 1].status, // Only checking the status, no need to send in the TaskHistoryDetails
                        taskHistoryDetails = taskHistoryItem
                    )
                }

                // The index is at least 1 here, because index 0 was handled above, so index - 1
                // always exists.
                index == taskHistoryItems.size - 1 -> {
                    // This is the last item on the timeline, is going up but not below
                    TaskHistoryTimeLineView(
                        previousTaskStatus = taskHistoryItems[index - 1].status, // Only checking the status, no need to send in the TaskHistoryDetails
                        nextTaskStatus = null,
                        taskHistoryDetails = taskHistoryItem
                    )
                }

                else -> {
                    // This is either the 2nd or next to last etc. It goes above and below
                    TaskHistoryTimeLineView(
                        previousTaskStatus = taskHistoryItems[index - 1].status, // Only checking the status, no need to send in the TaskHistoryDetails
                        nextTaskStatus = taskHistoryItems[index + 1].status, // Only checking the status, no need to send in the TaskHistoryDetails
                        taskHistoryDetails = taskHistoryItem
                    )
                }
            }
        }
    }
}

/**
 * Shows a single timeline item of the timeline that holds all tasks that are part of the workflow.
 *
 * @param previousTaskStatus If null, this is the first task in the workflow. If other than that, can be other states, so the timeline item above this one will change.
 * @param nextTaskStatus If null, this is the last task in the workflow. If other than that, can be other states, so the timeline item below this one will change.
 */
@Composable
private fun TaskHistoryTimeLineView(
    previousTaskStatus: TaskStatus?,
    nextTaskStatus: TaskStatus?,
    taskHistoryDetails: TaskHistoryDetails
) {
    val description = taskHistoryDetails.toTaskDescription()

    TimelineItemView(
        titleText = taskHistoryDetails.displayName,
        state = taskHistoryDetails.status.toTimelineState(),
        descriptionContent = if (!description.isNullOrBlank()) {
            { Text(text = description) }
        } else {
            // A null or blank description passes no slot at all rather than an empty Text.
            null
        },
        previousItemState = previousTaskStatus?.toTimelineState(),
        nextItemState = nextTaskStatus?.toTimelineState()
    )
}

@Composable
private fun TaskHistoryDetails.toTaskDescription(): String? {
    return when (status) {
        // Without resolvedBy this yields null even when resolvedDate is set. With a resolver but
        // no date, it falls back to the shorter "completed by" string.
        TaskStatus.Resolved -> {
            // Completed by <user> on <date>
            resolvedBy?.let {
                resolvedDate?.let { date ->
                    stringResource(
                        id = R.string.gp_concierge_workflow_task_completed_by_x_on_x,
                        it,
                        FullDateTimeFormatter().format(date)
                    )
                } ?: stringResource(id = R.string.gp_concierge_workflow_task_completed_by_x, it)
            }
        }

        TaskStatus.Active -> {
            // Assigned to <user>
            // or
            // Assigned to multiple users:
            //  <user 1>
            //  <user 2>
            when (assignees.size) {
                // No assignees gives no description line.
                0 -> null
                1 -> stringResource(
                    id = R.string.gp_concierge_workflow_task_assigned_to,
                    assignees.first().fullName
                )

                else -> {
                    // For assignees "A" and "B" the result is the header, then "\nA\nB", so each
                    // name is on its own line.
                    val builder = StringBuilder()
                    builder.append(stringResource(id = R.string.gp_concierge_workflow_task_assigned_to_multiple_users))
                    assignees.forEach { workflowUser: WorkflowUser ->
                        builder.append('\n')
                        builder.append(workflowUser.fullName)
                    }
                    builder.toString()
                }
            }
        }

        else -> null
    }
}

/**
 * Only Resolved, Pending and Active have their own states. Every other status is drawn as OnHold.
 */
private fun TaskStatus.toTimelineState(): TimelineState {
    return when (this) {
        TaskStatus.Resolved -> TimelineState.Complete
        TaskStatus.Pending -> TimelineState.Pending
        TaskStatus.Active -> TimelineState.InProgress
        else -> TimelineState.OnHold
    }
}
