/*
 * Lists four management fee review actions, each named like a context data class in this package.
 */
package com.cynoro.gp.concierge.workflow.model.action

enum class ReviewManagementFeesActionName(override val value: String) : WorkflowAction.WorkflowActionName {
    Approve("approve"),
    ApproveAndPay("approve-and-pay"),
    ApproveAndPayFbo("approve-and-pay-fbo"),
    RequestChanges("request-changes"),
}
