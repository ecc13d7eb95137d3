package com.cynoro.gp.concierge.workflow.database.workflow

/**
 * Links one workflow to one user; each pairing needs its own instance.
 */
data class WorkflowUserCrossRef(val workflowId: Int, val userId: Int)
