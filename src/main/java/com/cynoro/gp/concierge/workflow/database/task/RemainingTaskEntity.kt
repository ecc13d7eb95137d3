/*
 * Room row for a task still open in a workflow, linked to it by workflowId.
 */
package com.cynoro.gp.concierge.workflow.database.task

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynoro.gp.concierge.workflow.model.task.RemainingTask

import java.time.Instant

/**
 * The id defaults to 0, so Room assigns a new key on insert; eta may be null.
 */
@Entity(tableName = "remaining_task")
data class RemainingTaskEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val template: String,
    val displayName: String,
    val eta: Instant?,
    val assigneeType: RemainingTask.AssigneeType,
    val workflowId: Int
)
