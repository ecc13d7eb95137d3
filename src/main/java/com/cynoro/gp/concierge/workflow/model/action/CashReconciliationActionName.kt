/*
 * Lists the single action that a cash reconciliation step accepts.
 */
package com.cynoro.gp.concierge.workflow.model.action

enum class CashReconciliationActionName(override val value: String) : WorkflowAction.WorkflowActionName {
    Block("block")
}
