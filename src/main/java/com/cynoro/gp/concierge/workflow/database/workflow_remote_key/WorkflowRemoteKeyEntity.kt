package com.cynoro.gp.concierge.workflow.database.workflow_remote_key

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus

/**
 * Stores the next page value for a workflow status; nextPage may be null.
 */
data class WorkflowRemoteKeyEntity(
    val status: WorkflowStatus,
    val nextPage: String?,
)
