/*
 * Pairs an action name with an optional context; because the context interface is sealed, its
 * implementations must stay in this package and module.
 */
package com.cynoro.gp.concierge.workflow.model.action

data class WorkflowAction(
    val action: WorkflowActionName,
    val actionContext: WorkflowActionContext? = null,
) {
    interface WorkflowActionName {
        val value: String
    }

    sealed interface WorkflowActionContext
}
