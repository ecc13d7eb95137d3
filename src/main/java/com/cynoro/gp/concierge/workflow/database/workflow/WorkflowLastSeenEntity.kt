/*
 * Room row recording, for each workflow id, the Instant it was last seen.
 */
package com.cynoro.gp.concierge.workflow.database.workflow

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "workflow_last_seen")
data class WorkflowLastSeenEntity(
    @PrimaryKey val workflowId: Int,
    val lastSeenTimestamp: Instant,
)
