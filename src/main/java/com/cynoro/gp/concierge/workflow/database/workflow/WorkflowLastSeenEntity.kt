package com.cynoro.gp.concierge.workflow.database.workflow

import java.time.Instant

/**
 * Pairs one workflow id with the instant that workflow was last seen.
 */
data class WorkflowLastSeenEntity(
    val workflowId: Int,
    val lastSeenTimestamp: Instant,
)
