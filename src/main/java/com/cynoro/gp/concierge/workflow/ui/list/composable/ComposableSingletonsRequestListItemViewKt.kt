/*
 * Stores composable lambdas for request list items. lambda1 is an empty row-scoped slot. lambda2
 * stacks two sample items in a Column: a grouped item and a single item, separated by a spacer.
 * Each sample's click handler is an empty lambda, so tapping it does nothing.
 */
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
     * Draws nothing, so it can fill a RowScope content slot that must stay empty.
     */
    @JvmField
    internal val lambda1: @Composable RowScope.() -> Unit = {
    }
    /**
     * The Instant.now() calls below are evaluated each time this lambda runs, so the sample
     * timestamps are never fixed values.
     */
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        Column {
            // Grouped sample: three CashReconciliation requests that are active and waiting on the
            // customer, with no entities and the updates flag set.
            RequestListItemView(
                requestListItem = GroupedRequestListItem(
                    template = WorkflowTemplate.CashReconciliation,
                    requestCount = 3,
                    pendingActor = PendingActor.Customer,
                    status = WorkflowStatus.Active,
                    entities = emptyList(),
                    lastUpdateTimestamp = Instant.now(),
                    hasUpdates = true,
                ),
                onClick = {
                },
            )
            // Column adds no spacing of its own by default, so this fixed 8 dp gap is the only
            // thing keeping the two sample rows apart.
            Spacer(modifier = Modifier.height(8.dp))
            // Single sample with a null eta and a completed status whose template differs
            // from the title's workflow type.
            RequestListItemView(
                requestListItem = SingleRequestListItem(
                    workflowId = Workflow.Id(4),
                    title = WorkflowTitle.GenericWorkflowTitle(GenericWorkflowType.InitiateInvestmentWire),
                    lastUpdate = StatusUpdateItem.RequestCompleted(
                        timestamp = Instant.now(),
                        workflowTemplate = WorkflowTemplate.PrepareAndPayExpense
                    ),
                    eta = null,
                    state = RequestState.PendingYourTeam,
                    entities = emptyList(),
                    lastUpdateTimestamp = Instant.now(),
                    hasUpdates = true,
                ),
                onClick = {},
            )
        }
    }
}
