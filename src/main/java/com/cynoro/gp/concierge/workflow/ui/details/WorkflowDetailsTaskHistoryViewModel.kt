/*
 * Turns each workflow emission into the task history list for the details screen. Active and
 * resolved tasks become entries with their status, resolver, assignees and resolved date.
 * Remaining tasks become Pending entries that carry only a name. The pending entries are placed
 * first.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.ui.details.model.TaskHistoryDetails

class WorkflowDetailsTaskHistoryViewModel(
    private val workflowResource: ResourceProvider<Workflow>,
) {

    /**
     * The whole list is rebuilt on every workflow emission.
     */
    val taskHistoryItems =
        workflowResource.resource.map(::mapTaskHistoryItems)

    private fun mapTaskHistoryItems(workflow: Workflow): List<TaskHistoryDetails> {
        // Tasks with any status other than Active or Resolved are dropped, and the filter keeps
        // the tasks' original order.
        val completedTasks =
            workflow
                .tasks
                .filter { task -> task.status == TaskStatus.Active || task.status == TaskStatus.Resolved }
                .map { task ->
                    TaskHistoryDetails(
                        displayName = task.displayName,
                        status = task.status,
                        resolvedBy = task.resolvedBy?.fullName,
                        assignees = task.assignees,
                        resolvedDate = task.resolvedDate,
                    )
                }

        // Pending is set here regardless of the task's own status.
        val remainingTasks =
            workflow
                .remainingTasks
                .map { task ->
                    TaskHistoryDetails(
                        displayName = task.displayName,
                        status = TaskStatus.Pending,
                    )
                }

        // Pending entries precede the others. For example, one remaining task and two resolved
        // ones give [pending, resolved, resolved].
        return remainingTasks + completedTasks
    }
}
