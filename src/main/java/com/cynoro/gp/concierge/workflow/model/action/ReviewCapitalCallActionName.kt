/*
 * Lists the two actions for reviewing a capital call.
 */
package com.cynoro.gp.concierge.workflow.model.action

enum class ReviewCapitalCallActionName(override val value: String) : WorkflowAction.WorkflowActionName {
    Approve("approve"),
    RequestChange("request_changes"),
}
