package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.list.model.GroupedRequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.SingleRequestListItem
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import java.time.Instant

internal object ComposableSingletonsRequestListItemViewKt {
    /**
     * Empty RowScope content; it draws nothing.
     */
    @JvmField
    internal val lambda1: @Composable RowScope.() -> Unit = {
    }
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        Column {
            // Grouped sample: numItems is 3 while items is empty, so the count is not taken from
            // the list.
            RequestListItemView(
                item = GroupedRequestListItem(
                    workflowTemplate = WorkflowTemplate.CashReconciliation,
                    numItems = 3,
                    pendingActor = PendingActor.Customer,
                    workflowStatus = WorkflowStatus.Active,
                    items = emptyList(),
                    updatedAt = Instant.now(),
                    hasUnread = true,
                ),
                onListItemClick = {
                },
            )
            // An 8dp gap keeps the grouped and single samples visually apart.
            Spacer(modifier = Modifier.height(8.dp))
            // Single sample with a null displayId and a completed status whose template differs
            // from the title's workflow type.
            RequestListItemView(
                item = SingleRequestListItem(
                    id = Workflow.Id(4),
                    workflowTitle = WorkflowTitle.GenericWorkflowTitle(GenericWorkflowType.InitiateInvestmentWire),
                    lastStatus = StatusUpdateItem.RequestCompleted(
                        timestamp = Instant.now(),
                        workflowTemplate = WorkflowTemplate.PrepareAndPayExpense
                    ),
                    displayId = null,
                    requestState = RequestState.PendingYourTeam,
                    items = emptyList(),
                    updatedAt = Instant.now(),
                    hasUnread = true,
                ),
                onListItemClick = {},
            )
        }
    }
}
