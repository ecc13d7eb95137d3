/*
 * Maps one row of the Room "tasks" table, which holds a task's status, the ids of the users who
 * created and resolved it, its timestamps, its pending actor and its workflow id.
 */
package com.cynoro.gp.concierge.workflow.database.task

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus
import java.time.Instant

@Entity(tableName = "tasks")
data class TaskBaseEntity(
	@PrimaryKey val id: Int,
	val template: String,
	val status: TaskStatus,
	val createdByUserId: Int?,
	val resolvedByUserId: Int?,
	val resolutionAction: String?,
	val displayName: String,
	val createdDate: Instant,
	val resolvedDate: Instant?,
	val eta: Instant?,
	val pendingActor: String,
	val workflowId: Int
)
