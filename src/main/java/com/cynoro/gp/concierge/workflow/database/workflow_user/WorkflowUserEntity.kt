package com.cynoro.gp.concierge.workflow.database.workflow_user

/**
 * A workflow user; isStaff marks staff users, fullName is one string.
 */
data class WorkflowUserEntity(
    val id: Int,
    val fullName: String,
    val isStaff: Boolean,
)
