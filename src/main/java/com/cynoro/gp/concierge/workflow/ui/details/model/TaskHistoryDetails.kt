/*
 * Holds one task's history entry: its name and status, with resolver, assignees and resolution
 * time left empty unless they are given.
 */
package com.cynoro.gp.concierge.workflow.ui.details.model

import com.cynoro.gp.concierge.workflow.model.task.TaskStatus
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import java.time.Instant

data class TaskHistoryDetails(
    val displayName: String,
    val status: TaskStatus,
    val resolvedBy: String? = null,
    val assignees: List<WorkflowUser> = emptyList(),
    val resolvedDate: Instant? = null,
)
