package com.cynoro.gp.concierge.workflow.database.task

/**
 * An action tied to a task through taskId. id defaults to 0 when omitted.
 */
data class TaskActionEntity(
    val id: Int = 0,
    val actionName: String,
    val displayTitle: String,
    val name: String,
    val taskId: Int
)
