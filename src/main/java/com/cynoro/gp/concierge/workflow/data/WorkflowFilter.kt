/*
 * A closed set of workflow filters, each holding exactly one criterion: either a pending actor or
 * a workflow status.
 */
package com.cynoro.gp.concierge.workflow.data

import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus

sealed interface WorkflowFilter {
    data class ByPendingActor(val pendingActor: PendingActor) : WorkflowFilter
    data class ByStatus(val status: WorkflowStatus) : WorkflowFilter
}
