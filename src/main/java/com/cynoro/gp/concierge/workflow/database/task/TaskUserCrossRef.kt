package com.cynoro.gp.concierge.workflow.database.task

import androidx.room.Entity

// Junction table linking tasks to their assigned users (many-to-many).
@Entity(primaryKeys = ["taskId", "userId"])
data class TaskUserCrossRef(
	val taskId: Int,
	val userId: Int
)
