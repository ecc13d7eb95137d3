package com.cynoro.gp.concierge.workflow.ui.list.model

import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.util.hasUpdates

import java.time.Instant

/**
 * Represents a grouped list item of multiple [Workflow] requests in the following fields:
 * - [template] specifies the [WorkflowTemplate] represented by this item.
 * - [requestCount] specifies total number of [Workflow]s in this group.
 * - [pendingActor] specifies current pending actor needed to move [template] workflow to next step.
 * - [status] specifies current status of this workflow.
 * - [entities] list of entities associated with this group of items.
 * - [lastUpdateTimestamp] timestamp of the last update for this item from all grouped workflows.
 * - [hasUpdates] whether this group of requests has updates that user didn't see yet.
 */
data class GroupedRequestListItem(
    val template: WorkflowTemplate,
    val requestCount: Int,
    val pendingActor: PendingActor,
    val status: WorkflowStatus,
    override val key: String = template.stringValue,
    override val entities: List<WorkflowFund>,
    override val lastUpdateTimestamp: Instant,
    override val hasUpdates: Boolean,
) : RequestListItem {

    /**
     * from() combines workflows that share one WorkflowTemplate into a single grouped item.
     */
    companion object {
        /**
         * Combines multiple [Workflow] requests of a same [WorkflowTemplate] type into a single [GroupedRequestListItem]
         * [workflows] list of items to group together.
         */
        fun from(workflows: List<Workflow>): GroupedRequestListItem {
            // workflows must not be empty, because first() and maxBy throw NoSuchElementException
            // on an empty list. Template, pending actor and status come from the first workflow
            // only, and the others are not checked against it.
            val keyItem = workflows.first()
            // The whole group is flagged as soon as any one workflow has unseen updates.
            val updates = workflows.any { it.hasUpdates() }
            val entities = mutableListOf<WorkflowFund>()
            // Funds are concatenated in workflow order. distinct() below keeps the first
            // occurrence of each, so a fund shared by two workflows appears once.
            workflows.forEach { entities += it.funds }

            // lastUpdateTimestamp is the latest lastActivityDate in the group, so activity at
            // 10:00 and 12:00 gives 12:00.
            return GroupedRequestListItem(
                key = keyItem.template.stringValue,
                template = keyItem.template,
                requestCount = workflows.size,
                pendingActor = workflows.first().pendingActor,
                status = workflows.first().status,
                entities = entities.distinct(),
                lastUpdateTimestamp = workflows.maxBy { it.lastActivityDate }.lastActivityDate,
                hasUpdates = updates,
            )
        }
    }
}
