package com.cynoro.gp.concierge.workflow.ui.list.model

import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.util.ThreadItemsBuilder
import com.cynoro.gp.concierge.workflow.ui.util.activeTaskEta
import com.cynoro.gp.concierge.workflow.ui.util.hasUpdates
import com.cynoro.gp.concierge.workflow.ui.util.requestState

import java.time.Instant

/**
 * Represents a single list item of the [Workflow] request.
 *
 * - [workflowId] specifies the identifier of a current [Workflow] request.
 * - [title] specifies the title of the request.
 * - [lastUpdate] specifies the last update of the request for preview.
 * - [eta] specifies expected date when workflow will be moved to next step.
 * - [state] specifies current state of the workflow related to list of actions needed from user.
 * - [entities] list of any entities associated with this request.
 * - [lastUpdateTimestamp] timestamp of the last update for this item.
 * - [hasUpdates] whether this request has updates that user didn't see yet.
 */
data class SingleRequestListItem(
    val workflowId: Workflow.Id,
    val title: WorkflowTitle,
    val lastUpdate: ThreadContentItem?,
    val eta: Instant?,
    val state: RequestState,
    override val key: String = workflowId.value.toString(),
    override val entities: List<WorkflowFund>,
    override val lastUpdateTimestamp: Instant,
    override val hasUpdates: Boolean,
) : RequestListItem {

    companion object {
        /**
         * managementFees is only passed on to thread building and may be null. The preview is the
         * first built thread item, and it is null when no items are built or when the first one is
         * not a ThreadContentItem.
         */
        fun from(
            workflow: Workflow,
            managementFees: ManagementFeesDetails? = null,
            etaFeatureEnabled: Boolean,
        ): SingleRequestListItem =
            SingleRequestListItem(
                workflowId = workflow.id,
                title = WorkflowTitle.fromWorkflow(workflow),
                lastUpdate = ThreadItemsBuilder.buildThreadItemsForWorkflow(
                    workflow,
                    managementFeesDetails = managementFees,
                ).firstOrNull() as? ThreadContentItem,
                eta = when (workflow.status) {
                    // An ETA is produced only for active workflows, and every other status gets
                    // null. Among active ones, only capital activity requests and expense
                    // workflows qualify.
                    WorkflowStatus.Active -> when (workflow.template) {
                        is WorkflowTemplate.RequestCapitalActivity ->
                            workflow.activeTaskEta(etaFeatureEnabled)
                        is WorkflowTemplate.PrepareAndPayExpense ->
                            if (workflow.pendingActor == PendingActor.Carta) {
                                // Expense workflows get an ETA only while the pending actor is
                                // PendingActor.Carta.
                                workflow.activeTaskEta(etaFeatureEnabled)
                            } else {
                                // When an expense workflow waits on any other actor, no ETA is
                                // shown.
                                null
                            }
                        else -> null
                    }

                    else -> null
                },
                state = workflow.requestState(),
                key = workflow.id.toString(),
                entities = workflow.funds,
                lastUpdateTimestamp = workflow.lastActivityDate,
                hasUpdates = workflow.hasUpdates(),
            )
    }
}
