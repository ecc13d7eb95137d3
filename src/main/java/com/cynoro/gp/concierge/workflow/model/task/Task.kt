/*
 * Models a created workflow task: its TaskTemplate, status, creator and resolver, assigned
 * WorkflowUsers, offered TaskActions, creation, resolution and ETA timestamps, and pending actor.
 */
package com.cynoro.gp.concierge.workflow.model.task

import com.cynoro.gp.concierge.workflow.model.task.template.TaskTemplate
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import java.time.Instant

data class Task(
    val id: Id,
    val template: TaskTemplate,
    val status: TaskStatus,
    val createdBy: WorkflowUser?,
    val resolvedBy: WorkflowUser?,
    val resolutionAction: String?,
    val assignees: List<WorkflowUser>,
    val displayName: String,
    val availableActions: List<TaskAction>,
    val createdDate: Instant,
    val resolvedDate: Instant?,
    val eta: Instant?,
    val pendingActor: PendingActor,
) {
    /**
     * Wraps the integer key in its own type, so a Task.Id is not interchangeable with a plain Int
     * at compile time.
     */
    data class Id(val value: Int)
}
