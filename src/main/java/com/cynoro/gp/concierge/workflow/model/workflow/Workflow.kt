/*
 * Immutable snapshot of one workflow: its scalar state (template, status, pending actor, dates)
 * plus related firm, funds, assignees, tasks, remaining tasks, messages and context. It has no
 * behaviour, and as a data class it gets value equality and copy(), so updates produce new
 * instances.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.model.context.WorkflowContext
import com.cynoro.gp.concierge.workflow.model.message.Message
import com.cynoro.gp.concierge.workflow.model.task.RemainingTask
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import java.time.Instant

data class Workflow(
    val id: Id,
    val createdDate: Instant,
    val template: WorkflowTemplate,
    val status: WorkflowStatus,
    val isMissingInformation: Boolean,
    val pendingActor: PendingActor,
    val objectId: String,
    val displayName: String,
    val dueDate: Instant?,
    val completedDate: Instant?,

    val firm: Firm,
    val funds: List<WorkflowFund>,
    val assignees: List<WorkflowUser>,
    val tasks: List<Task>,
    val remainingTasks: List<RemainingTask>,
    val messages: List<Message>,
    val context: WorkflowContext,

    val lastActivityDate: Instant,
    val eta: Instant?,
    val lastSeenTimestamp: Instant? = null,
    val userStatuses: List<UserStatus>
) {
    /**
     * Wraps the Int key in its own type, distinct from a bare Int.
     */
    data class Id(val value: Int)
}
