/*
 * Describes an action a task offers, by action name, display title and name.
 */
package com.cynoro.gp.concierge.workflow.model.task

data class TaskAction(
    val actionName: String,
    val displayTitle: String,
    val name: String,
)
