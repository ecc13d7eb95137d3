/*
 * Room row for an action offered on a task, linked to it by taskId.
 */
package com.cynoro.gp.concierge.workflow.database.task

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "task_action")
data class TaskActionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val actionName: String,
    val displayTitle: String,
    val name: String,
    val taskId: Int
)
