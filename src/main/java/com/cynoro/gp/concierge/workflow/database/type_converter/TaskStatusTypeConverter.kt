/*
 * Stores TaskStatus in Room by its constant name; reading a name with no matching constant makes
 * valueOf throw IllegalArgumentException.
 */
package com.cynoro.gp.concierge.workflow.database.type_converter

import androidx.room.TypeConverter
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus

class TaskStatusTypeConverter {

    @TypeConverter
    fun fromTaskStatus(value: TaskStatus): String {
        return value.name
    }

    @TypeConverter
    fun toTaskStatus(value: String): TaskStatus {
        return TaskStatus.valueOf(value)
    }
}
