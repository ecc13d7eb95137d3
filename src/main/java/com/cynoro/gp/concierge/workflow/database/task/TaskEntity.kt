/*
 * Builds the read model for a task from Room: the tasks row, plus its creator and resolver, its
 * assigned users found through the TaskUserCrossRef table, and its available actions.
 */
package com.cynoro.gp.concierge.workflow.database.task

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity

/**
 * Room fills each relation with a separate query; a missing user id gives a null creator or
 * resolver, and no matching rows give an empty list.
 */
data class TaskEntity(
	@Embedded val taskBaseEntity: TaskBaseEntity,

	@Relation(parentColumn = "createdByUserId", entityColumn = "id")
	val createdByUser: WorkflowUserEntity?,

	@Relation(parentColumn = "resolvedByUserId", entityColumn = "id")
	val resolvedByUser: WorkflowUserEntity?,

	@Relation(
		parentColumn = "id",
		entityColumn = "id",
		associateBy = Junction(
			value = TaskUserCrossRef::class,
			parentColumn = "taskId",
			entityColumn = "userId"
		)
	)
	val assignees: List<WorkflowUserEntity>,

	@Relation(parentColumn = "id", entityColumn = "taskId")
	val availableActions: List<TaskActionEntity>,
)
