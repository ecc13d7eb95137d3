/*
 * Carries a workflow user's wrapped integer id, full name and staff flag.
 */
package com.cynoro.gp.concierge.workflow.model.workflow_user

data class WorkflowUser(
    val id: Id,
    val fullName: String,
    val isStaff: Boolean
) {

    data class Id(val value: Int)
}
